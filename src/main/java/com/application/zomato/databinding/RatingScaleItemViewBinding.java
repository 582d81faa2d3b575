/*
 * Wraps an inflated view, or the first of several root views, for data binding, with zero local
 * fields so nothing is observed.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout rating_scale_item_view. */
public class RatingScaleItemViewBinding extends ViewDataBinding {
    public RatingScaleItemViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    /**
     * Only roots[0] becomes the binding's root; the other roots are ignored, and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public RatingScaleItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
    }
}
