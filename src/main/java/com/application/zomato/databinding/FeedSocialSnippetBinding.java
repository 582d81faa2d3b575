package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of a feed item's likes and comments row, with the item's view model. */
public class FeedSocialSnippetBinding extends ViewDataBinding {
    public BaseObservable viewModel;

    public FeedSocialSnippetBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public void setViewModel(BaseObservable viewModel) {
        this.viewModel = viewModel;
    }
}
