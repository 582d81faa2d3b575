/*
 * A data binding for the root view of one cell in the tabular bottom sheet.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_tabular_bottomsheet_cell. */
public class LayoutTabularBottomsheetCellBindingImpl extends ViewDataBinding {
    public LayoutTabularBottomsheetCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
