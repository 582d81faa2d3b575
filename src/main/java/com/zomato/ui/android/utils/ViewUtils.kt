package com.zomato.ui.android.utils

import android.view.View
import androidx.databinding.ViewDataBinding

object ViewUtils {
    /** The root view of a binding. */
    @JvmStatic
    fun getRootView(binding: ViewDataBinding): View = binding.root
}
