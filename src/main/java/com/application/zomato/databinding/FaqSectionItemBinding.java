/*
 * Binding for a faq_section_item view; a local field count of 0 means it tracks no observable
 * fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout faq_section_item. */
public class FaqSectionItemBinding extends ViewDataBinding {
    public FaqSectionItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
