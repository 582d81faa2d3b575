/*
 * Data binding for an activity_gold_rating view; the zero handed to ViewDataBinding means it
 * tracks no observable fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_gold_rating. */
public class ActivityGoldRatingBinding extends ViewDataBinding {
    public ActivityGoldRatingBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
