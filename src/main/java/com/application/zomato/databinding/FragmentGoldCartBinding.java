/*
 * Data binding for a fragment_gold_cart view; the 0 passed up means no observable fields are
 * tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_gold_cart. */
public class FragmentGoldCartBinding extends ViewDataBinding {
    public FragmentGoldCartBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
