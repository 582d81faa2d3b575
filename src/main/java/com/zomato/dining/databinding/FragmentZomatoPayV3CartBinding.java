/*
 * Holds the views of fragment_zomato_pay_v3_cart. inflate inflates the layout without attaching
 * it, and the private constructor looks each view up by id once, so callers read fields instead of
 * calling findViewById again.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartContainer;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader;
import com.zomato.ui.atomiclib.molecules.ZProgressView;
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextSnippetType4;

/** Binding of layout fragment_zomato_pay_v3_cart. */
public class FragmentZomatoPayV3CartBinding {
    /**
     * The layout's root, which must be a CoordinatorLayout for the cast in inflate to succeed.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final ZTextView headerTitle;
    public final ZTextView headerSubtitle;
    public final ZTextView stickyHeader;
    public final ZomatoPayV3CartContainer cartContainer;
    public final ZInputTextSnippetType4 inputField;
    public final RecyclerView recyclerView;
    public final ZButtonWithLoader buttonWithLoader;
    /**
     * Typed as a plain View, so whatever view class the layout puts at this id fits.
     */
    public final View paymentFailureView;
    public final ZProgressView loaderView;

    /**
     * findViewById returns null when the layout has no view with that id, so any field except root
     * may be null.
     */
    private FragmentZomatoPayV3CartBinding(CoordinatorLayout root) {
        this.root = root;
        appBar = root.findViewById(R.id.app_bar);
        headerTitle = root.findViewById(R.id.header_title);
        headerSubtitle = root.findViewById(R.id.header_subtitle);
        stickyHeader = root.findViewById(R.id.sticky_header);
        cartContainer = root.findViewById(R.id.cart_container);
        inputField = root.findViewById(R.id.input_field);
        recyclerView = root.findViewById(R.id.recycler_view);
        buttonWithLoader = root.findViewById(R.id.button_with_loader);
        paymentFailureView = root.findViewById(R.id.payment_failure_view);
        loaderView = root.findViewById(R.id.loader_view);
    }

    /**
     * The parent only supplies layout params; with attachToRoot false, the caller must add root to
     * a parent itself.
     */
    public static FragmentZomatoPayV3CartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentZomatoPayV3CartBinding(
                (CoordinatorLayout) inflater.inflate(R.layout.fragment_zomato_pay_v3_cart, parent, false));
    }
}
