/*
 * Data binding for an item_predicted_location view; the 0 passed to the superclass means no
 * observable fields are watched.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_predicted_location. */
public class ItemPredictedLocationBinding extends ViewDataBinding {
    public ItemPredictedLocationBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
