package com.application.zomato.databinding;

import android.view.View;

/** Binding of the restaurant page: the views its listeners recolour and turn. */
public class ResMenuCartBinding {
    public final View toolbarBackground;
    public final View appBarBackground;
    public final View expandArrow;

    public ResMenuCartBinding(View toolbarBackground, View appBarBackground, View expandArrow) {
        this.toolbarBackground = toolbarBackground;
        this.appBarBackground = appBarBackground;
        this.expandArrow = expandArrow;
    }
}
