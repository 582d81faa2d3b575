/*
 * Only the first of the given root views becomes the root, so an empty array throws; no observable
 * fields are declared.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout zlabelcellvertical. */
public class ZlabelcellverticalBinding extends ViewDataBinding {
    public ZlabelcellverticalBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
    }
}
