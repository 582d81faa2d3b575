/*
 * Wraps the root view of feed_header_snippet for data binding; the trailing 0 means no local
 * observable fields are tracked.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout feed_header_snippet. */
public class FeedHeaderSnippetBinding extends ViewDataBinding {
    public FeedHeaderSnippetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
