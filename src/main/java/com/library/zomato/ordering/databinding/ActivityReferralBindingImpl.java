/*
 * A data binding for the referral activity's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_referral. */
public class ActivityReferralBindingImpl extends ViewDataBinding {
    public ActivityReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
