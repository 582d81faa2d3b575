/*
 * Ties one root view to the data binding base class; a zero local field count means no observable
 * field ever gets a listener.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tile_profile_header_expertise_pill. */
public class TileProfileHeaderExpertisePillBinding extends ViewDataBinding {
    public TileProfileHeaderExpertisePillBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
