package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_daily_menu_section. */
public class ItemDailyMenuSectionBinding extends ViewDataBinding {
    public ItemDailyMenuSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
