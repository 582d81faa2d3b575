/*
 * Binding of item_res_info_bar with no members of its own; it hands its component and view to
 * ResInfoBarBinding.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout item_res_info_bar. */
public class ItemResInfoBarBinding extends ResInfoBarBinding {
    public ItemResInfoBarBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
