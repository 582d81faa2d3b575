/*
 * Wraps an already inflated view of the menu's top snippets and tabs, which it keeps as root.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

/** Binding of layout layout_menu_top_snippets_and_tabs_layout. */
public class LayoutMenuTopSnippetsAndTabsLayoutBinding {
    public final View root;

    private LayoutMenuTopSnippetsAndTabsLayoutBinding(View root) {
        this.root = root;
    }

    /**
     * Any view is accepted as it is; no children are looked up.
     */
    public static LayoutMenuTopSnippetsAndTabsLayoutBinding bind(View view) {
        return new LayoutMenuTopSnippetsAndTabsLayoutBinding(view);
    }
}
