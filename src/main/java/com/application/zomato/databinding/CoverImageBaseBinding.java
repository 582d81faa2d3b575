/*
 * Abstract data-binding holder for a cover image layout that keeps the bound AppCompatImageView
 * and a CoverImageViewModel slot, which a concrete subclass fills through setViewModel.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.user.cover.viewmodel.CoverImageViewModel;

public abstract class CoverImageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    @NonNull
    public final AppCompatImageView imageView;
    public CoverImageViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public CoverImageBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
        // The 1 is the local field count given to ViewDataBinding, so one observable can be
        // registered.
        super(obj, view, 1);
        this.imageView = appCompatImageView;
    }

    public abstract void setViewModel(CoverImageViewModel coverImageViewModel);
}
