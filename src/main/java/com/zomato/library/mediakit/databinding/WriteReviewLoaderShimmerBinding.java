package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout write_review_loader_shimmer. */
public class WriteReviewLoaderShimmerBinding extends ViewDataBinding {
    public WriteReviewLoaderShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
