/*
 * Inflates the menu fragment layout with a LinearLayout root. The category tabs and app bar are
 * looked up once, when the binding is built.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.application.zomato.R;

/** Binding of layout fragment_menu. */
public class FragmentMenuBinding {
    public final LinearLayout root;
    public final LinearLayout menuCatTabs;
    public final LinearLayout appbar;

    private FragmentMenuBinding(LinearLayout root) {
        this.root = root;
        menuCatTabs = root.findViewById(R.id.menu_cat_tabs);
        appbar = root.findViewById(R.id.menu_app_bar);
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and a parent is given, inflate returns the parent, so that
        // parent must itself be a LinearLayout for the cast to succeed.
        return new FragmentMenuBinding((LinearLayout) inflater.inflate(R.layout.fragment_menu, parent, attachToParent));
    }
}
