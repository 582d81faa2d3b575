/*
 * Wraps an item_res_section_footer view for data binding; with 0 local fields it tracks no
 * observable fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_section_footer. */
public class ItemResSectionFooterBinding extends ViewDataBinding {
    public ItemResSectionFooterBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
