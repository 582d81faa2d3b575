/*
 * Inflates the save-address layout and keeps its root, content, list, status and bottom button
 * views in final fields, each found once by id, so the save-address screen reaches them without
 * searching.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;

/** Binding of layout fragment_save_address. */
public class FragmentSaveAddressBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout contentContainer;
    public final RecyclerView recyclerView;
    public final View loadingView;
    public final TextView message;
    public final LinearLayout bottomContainer;
    public final ZButton saveAddressButton;
    public final ZButton secondaryButton;
    public final View scrollView;
    public final LinearLayout contentView;
    public final View bottomView;

    private FragmentSaveAddressBinding(View root) {
        super(null, root, 0);
        // The layout's root itself is the LinearLayout, not a child found by id. The cast throws
        // ClassCastException if the root is changed to another view group.
        rootLayout = (LinearLayout) root;
        contentContainer = root.findViewById(R.id.content_container);
        recyclerView = root.findViewById(R.id.recycler_view);
        loadingView = root.findViewById(R.id.loading_view);
        message = root.findViewById(R.id.message);
        bottomContainer = root.findViewById(R.id.bottom_container);
        saveAddressButton = root.findViewById(R.id.save_address_button);
        secondaryButton = root.findViewById(R.id.secondary_button);
        // scrollView is typed only as View, so callers must cast it to reach scrolling methods.
        scrollView = root.findViewById(R.id.scroll_view);
        contentView = root.findViewById(R.id.content_view);
        bottomView = root.findViewById(R.id.bottom_view);
    }

    public static FragmentSaveAddressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The caller attaches the returned root; a missing id leaves its field null.
        return new FragmentSaveAddressBinding(inflater.inflate(R.layout.fragment_save_address, parent, false));
    }
}
