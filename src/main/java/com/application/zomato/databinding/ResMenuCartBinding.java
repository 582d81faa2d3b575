package com.application.zomato.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of the restaurant page: the views its listeners recolour and turn. */
public class ResMenuCartBinding {
    public final View toolbarBackground;
    public final View appBarBackground;
    public final View expandArrow;
    // The views that the app bar's offset moves, fades or recolours; set by the page.
    public AppBarLayout appBar;
    public View footerView;
    public View secondaryFooterView;
    public View offsetFooterView;
    public View headerContainer;
    public LottieAnimationView headerAnimationView;
    public View toolbarShadow;
    public View toolbarSeparator;
    public View headerBackgroundView;
    public View statusBarBackgroundView;

    public ResMenuCartBinding(View toolbarBackground, View appBarBackground, View expandArrow) {
        this.toolbarBackground = toolbarBackground;
        this.appBarBackground = appBarBackground;
        this.expandArrow = expandArrow;
    }
}
