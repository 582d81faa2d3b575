package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout search_tag_loader_shimmer. */
public class SearchTagLoaderShimmerBinding extends ViewDataBinding {
    public SearchTagLoaderShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
