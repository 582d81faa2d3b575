/*
 * Binds the views of the location search activity's layout. inflate inflates the layout with no
 * parent, and the private constructor looks up each view once by id and keeps it in a final public
 * field, so callers reach the containers without searching the tree again.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

/** Binding of layout activity_location_search. */
public class ActivityLocationSearchBinding extends ViewDataBinding {
    public final View background;
    public final FrameLayout searchContainer;
    public final FrameLayout selectLocationContainer;
    public final FrameLayout fullScreenContainer;
    public final FrameLayout bottomContainer;
    public final FrameLayout popupContainer;
    public final View progress;
    public final FrameLayout toolbarContainer;
    public final FrameLayout changeLocationContainer;
    public final FrameLayout saveAddressContainer;
    public final FrameLayout addAddressContainer;

    private ActivityLocationSearchBinding(View root) {
        // No binding component and zero observed fields, so this binding holds only view
        // references and watches no data.
        super(null, root, 0);
        // findViewById returns null for an id absent from the inflated layout, so any of these
        // fields can be null. A view of another class under the same id throws ClassCastException
        // on assignment.
        background = root.findViewById(R.id.background);
        searchContainer = root.findViewById(R.id.search_container);
        selectLocationContainer = root.findViewById(R.id.select_location_container);
        fullScreenContainer = root.findViewById(R.id.full_screen_container);
        bottomContainer = root.findViewById(R.id.bottom_container);
        popupContainer = root.findViewById(R.id.popup_container);
        progress = root.findViewById(R.id.progress);
        toolbarContainer = root.findViewById(R.id.toolbar_container);
        changeLocationContainer = root.findViewById(R.id.change_location_container);
        saveAddressContainer = root.findViewById(R.id.save_address_container);
        addAddressContainer = root.findViewById(R.id.add_address_container);
    }

    public static ActivityLocationSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from its XML until the caller
        // attaches it to a parent.
        return new ActivityLocationSearchBinding(inflater.inflate(R.layout.activity_location_search, null, false));
    }
}
