/*
 * Data binding for an activity_user_follow view; the 0 given to ViewDataBinding leaves it watching
 * no observable fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_user_follow. */
public class ActivityUserFollowBinding extends ViewDataBinding {
    public ActivityUserFollowBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
