/*
 * Wraps a fragment_tr_booking view for data binding; its local field count is 0, so it watches no
 * fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_tr_booking. */
public class FragmentTrBookingBinding extends ViewDataBinding {
    public FragmentTrBookingBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
