/*
 * Wraps the inflated root of user_review_snippet in a data binding with no views or variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout user_review_snippet. */
public class UserReviewSnippetBinding extends ViewDataBinding {
    public UserReviewSnippetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are watched.
        super(bindingComponent, root, 0);
    }
}
