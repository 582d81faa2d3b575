/*
 * Ties one root view to the data binding base class; a zero local field count means no observable
 * field ever gets a listener.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tile_profile_header_businessaction. */
public class TileProfileHeaderBusinessactionBinding extends ViewDataBinding {
    public TileProfileHeaderBusinessactionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
