package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout review_tag_selection_item_layout. */
public class ReviewTagSelectionItemLayoutBinding extends ViewDataBinding {
    public ReviewTagSelectionItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
