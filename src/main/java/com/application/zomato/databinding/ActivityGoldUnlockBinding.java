/*
 * Holds an activity_gold_unlock view for data binding; with a local field count of 0 it watches no
 * fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_gold_unlock. */
public class ActivityGoldUnlockBinding extends ViewDataBinding {
    public ActivityGoldUnlockBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
