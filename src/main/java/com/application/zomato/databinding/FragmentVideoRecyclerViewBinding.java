/*
 * Binds a fragment_video_recycler_view view for data binding, handing 0 to ViewDataBinding so no
 * observable fields are tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_video_recycler_view. */
public class FragmentVideoRecyclerViewBinding extends ViewDataBinding {
    public FragmentVideoRecyclerViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
