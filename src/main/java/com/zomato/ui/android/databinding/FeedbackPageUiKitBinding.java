/*
 * Binds the root of feedback_page_ui_kit through ViewDataBinding, with the given component and a
 * local field count of zero.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout feedback_page_ui_kit. */
public class FeedbackPageUiKitBinding extends ViewDataBinding {
    public FeedbackPageUiKitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
