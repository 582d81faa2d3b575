/*
 * A data binding for the payment page header layout's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout payment_page_header_layout. */
public class PaymentPageHeaderLayoutBindingImpl extends ViewDataBinding {
    public PaymentPageHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero passed up means that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
