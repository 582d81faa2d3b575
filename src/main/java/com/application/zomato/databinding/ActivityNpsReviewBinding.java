/*
 * Wraps an activity_nps_review view for data binding; its local field count is 0, so it observes
 * no fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_nps_review. */
public class ActivityNpsReviewBinding extends ViewDataBinding {
    public ActivityNpsReviewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
