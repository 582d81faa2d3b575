package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.newRestaurant.viewholders.RestaurantMenuData;

/** The binding of the restaurant page's info bar, with the restaurant's data. */
public class ResInfoBarBinding extends ViewDataBinding {
    public RestaurantMenuData data;

    public ResInfoBarBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public void setData(RestaurantMenuData data) {
        this.data = data;
    }
}
