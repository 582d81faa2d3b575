/*
 * Passes the binding component and root view unchanged to the FeedSocialSnippetBinding constructor
 * and adds no fields or methods of its own.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_feed_social_snippet. */
public class LayoutFeedSocialSnippetBinding extends FeedSocialSnippetBinding {
    public LayoutFeedSocialSnippetBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
