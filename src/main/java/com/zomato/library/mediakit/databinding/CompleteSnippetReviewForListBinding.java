package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout complete_snippet_review_for_list. */
public class CompleteSnippetReviewForListBinding extends ViewDataBinding {
    public CompleteSnippetReviewForListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
