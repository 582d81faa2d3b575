/*
 * Of the root views it is given, only the first becomes the binding's root, so an empty array
 * throws.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_feed_bottom. */
public class LayoutFeedBottomBinding extends ViewDataBinding {
    public LayoutFeedBottomBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
    }

    public BaseObservable viewModel;

    /**
     * Only stores the model; with zero observed fields declared, changes to it update no view.
     */
    public void setViewModel(BaseObservable viewModel) {
        this.viewModel = viewModel;
    }
}
