package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout write_review_separator_layout. */
public class WriteReviewSeparatorBinding extends ViewDataBinding {
    public WriteReviewSeparatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
