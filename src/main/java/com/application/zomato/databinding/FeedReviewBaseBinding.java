package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.user.profile.viewModel.FeedReviewViewModel;

/** The binding of a review in the feed, with its view model. */
public abstract class FeedReviewBaseBinding extends ViewDataBinding {
    public FeedReviewViewModel viewModel;

    protected FeedReviewBaseBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
    }

    public abstract void setViewModel(FeedReviewViewModel viewModel);
}
