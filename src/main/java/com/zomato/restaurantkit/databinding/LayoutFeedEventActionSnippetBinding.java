package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_feed_event_action_snippet. */
public class LayoutFeedEventActionSnippetBinding extends ViewDataBinding {
    public LayoutFeedEventActionSnippetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
