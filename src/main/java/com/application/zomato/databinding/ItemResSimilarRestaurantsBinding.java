/*
 * Binds an item_res_similar_restaurants view through ViewDataBinding, passing 0 as the local field
 * count, so nothing is observed.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_similar_restaurants. */
public class ItemResSimilarRestaurantsBinding extends ViewDataBinding {
    public ItemResSimilarRestaurantsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
