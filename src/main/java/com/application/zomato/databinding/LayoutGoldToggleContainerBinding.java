package com.application.zomato.databinding;

import android.widget.FrameLayout;

/** Binding of the home's membership toggle container. */
public class LayoutGoldToggleContainerBinding {
    public final FrameLayout root;

    public LayoutGoldToggleContainerBinding(FrameLayout root) {
        this.root = root;
    }
}
