/*
 * A data binding for the hygiene rating item's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_hygiene_rating. */
public class ItemHygieneRatingBindingImpl extends ViewDataBinding {
    public ItemHygieneRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
