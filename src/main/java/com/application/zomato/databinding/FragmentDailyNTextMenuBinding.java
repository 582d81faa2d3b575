/*
 * Wraps a fragment_daily_n_text_menu view for data binding, passing 0 local fields, so it watches
 * no observable fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_daily_n_text_menu. */
public class FragmentDailyNTextMenuBinding extends ViewDataBinding {
    public FragmentDailyNTextMenuBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
