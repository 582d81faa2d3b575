/*
 * Inflates the confirm-location layout and keeps its views, including the custom search bar and
 * button widgets, in final fields. Each field is looked up once by id, so the fragment never
 * searches the tree again.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.library.locations.address.v2.views.AddressSearchBarView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.snippets.NoContentView;

/** Binding of layout fragment_confirm_location. */
public class FragmentConfirmLocationBinding extends ViewDataBinding {
    public final LinearLayout header;
    public final AddressSearchBarView searchBar;
    public final FrameLayout mapContainer;
    public final NoContentView noContentView;
    public final ZButton actionButton;
    public final ZButton confirmButton;
    public final View paddingView;

    /**
     * Only inflate calls this private constructor, so every instance wraps a freshly inflated
     * root.
     */
    private FragmentConfirmLocationBinding(View root) {
        super(null, root, 0);
        header = root.findViewById(R.id.header);
        searchBar = root.findViewById(R.id.search_bar);
        mapContainer = root.findViewById(R.id.map_container);
        noContentView = root.findViewById(R.id.no_content_view);
        actionButton = root.findViewById(R.id.action_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        paddingView = root.findViewById(R.id.padding_view);
    }

    public static FragmentConfirmLocationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params. With attachToRoot false, the caller must add the
        // returned root itself, as a fragment's onCreateView does by returning it.
        return new FragmentConfirmLocationBinding(inflater.inflate(R.layout.fragment_confirm_location, parent, false));
    }
}
