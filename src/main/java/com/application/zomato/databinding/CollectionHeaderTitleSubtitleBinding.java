/*
 * Wraps a collection_header_title_subtitle view for data binding; it passes 0 as the local field
 * count, so nothing is observed.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout collection_header_title_subtitle. */
public class CollectionHeaderTitleSubtitleBinding extends ViewDataBinding {
    public CollectionHeaderTitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
