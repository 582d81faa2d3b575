/*
 * Binds a fragment_feed_list view through ViewDataBinding; with 0 as its local field count it
 * observes nothing.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_feed_list. */
public class FragmentFeedListBinding extends ViewDataBinding {
    public FragmentFeedListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
