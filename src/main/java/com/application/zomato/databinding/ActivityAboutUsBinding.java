package com.application.zomato.databinding;

import com.zomato.ui.android.toolbar.ZToolBar;

/** Binding of the about-us page: its toolbar. */
public class ActivityAboutUsBinding {
    public final ZToolBar toolbar;

    public ActivityAboutUsBinding(ZToolBar toolbar) {
        this.toolbar = toolbar;
    }
}
