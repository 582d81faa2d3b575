/*
 * Data binding for activity_nitro_recycler_view: its root view and component go to ViewDataBinding
 * with zero local fields to observe.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_nitro_recycler_view. */
public class ActivityNitroRecyclerViewBinding extends ViewDataBinding {
    public ActivityNitroRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
