package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout review_textfield_item_layout. */
public class ReviewTextfieldItemLayoutBinding extends ViewDataBinding {
    public ReviewTextfieldItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
