/*
 * Data binding for an activity_nitro_bookmarks view; passing 0 to the superclass means no
 * observable fields are tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_nitro_bookmarks. */
public class ActivityNitroBookmarksBinding extends ViewDataBinding {
    public ActivityNitroBookmarksBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
