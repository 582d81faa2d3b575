/*
 * Wraps an already inflated menu bottom container view, which it keeps as root.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

/** Binding of layout layout_menu_bottom_container. */
public class LayoutMenuBottomContainerBinding {
    public final View root;

    private LayoutMenuBottomContainerBinding(View root) {
        this.root = root;
    }

    /**
     * Any view is accepted as it is; no children are looked up.
     */
    public static LayoutMenuBottomContainerBinding bind(View view) {
        return new LayoutMenuBottomContainerBinding(view);
    }
}
