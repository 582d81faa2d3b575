/*
 * Wraps an already inflated menu subcategory rail view, which it keeps as root.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

/** Binding of layout layout_menu_subcategory_rail. */
public class LayoutMenuSubcategoryRailBinding {
    public final View root;

    private LayoutMenuSubcategoryRailBinding(View root) {
        this.root = root;
    }

    /**
     * Any view is accepted as it is; no children are looked up.
     */
    public static LayoutMenuSubcategoryRailBinding bind(View view) {
        return new LayoutMenuSubcategoryRailBinding(view);
    }
}
