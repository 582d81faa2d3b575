/*
 * Wraps an inflated activity_daily_n_text_menu view for data binding, passing 0 as the local field
 * count, so nothing is observed.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_daily_n_text_menu. */
public class ActivityDailyNTextMenuBinding extends ViewDataBinding {
    public ActivityDailyNTextMenuBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
