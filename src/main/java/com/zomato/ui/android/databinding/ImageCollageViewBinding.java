/*
 * Binds image_collage_view from an array of root views; only the first becomes the binding's root,
 * so the array must not be empty.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout image_collage_view. */
public class ImageCollageViewBinding extends ViewDataBinding {
    public ImageCollageViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
    }
}
