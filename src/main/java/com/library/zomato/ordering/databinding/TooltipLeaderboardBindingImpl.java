/*
 * A data binding for the leaderboard tooltip layout's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tooltip_leaderboard. */
public class TooltipLeaderboardBindingImpl extends ViewDataBinding {
    public TooltipLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
