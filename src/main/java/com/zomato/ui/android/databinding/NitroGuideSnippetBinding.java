/*
 * Keeps only the inflated root view; passing zero to ViewDataBinding declares no observable
 * fields, so nothing here rebinds.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nitro_guide_snippet. */
public class NitroGuideSnippetBinding extends ViewDataBinding {
    public NitroGuideSnippetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
