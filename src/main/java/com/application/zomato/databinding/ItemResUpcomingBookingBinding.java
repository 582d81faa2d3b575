/*
 * Data binding for an item_res_upcoming_booking view; its local field count of 0 means no fields
 * are watched.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_upcoming_booking. */
public class ItemResUpcomingBookingBinding extends ViewDataBinding {
    public ItemResUpcomingBookingBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
