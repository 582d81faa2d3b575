package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout detailed_review_tags_layout. */
public class DetailedReviewTagsLayoutBinding extends ViewDataBinding {
    public DetailedReviewTagsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
