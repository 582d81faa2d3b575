/*
 * Ties one root view to the data binding base class; a zero local field count means no observable
 * field gets a listener.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_video_recycler_view. */
public class LayoutVideoRecyclerViewBinding extends ViewDataBinding {
    public LayoutVideoRecyclerViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
