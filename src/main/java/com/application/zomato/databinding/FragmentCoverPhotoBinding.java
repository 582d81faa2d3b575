/*
 * Data binding for a fragment_cover_photo view; the superclass gets 0 local fields, so no fields
 * are observed.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_cover_photo. */
public class FragmentCoverPhotoBinding extends ViewDataBinding {
    public FragmentCoverPhotoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
