package com.zomato.ui.android.utils

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding

object ViewUtils {
    /** The root view of a binding. */
    @JvmStatic
    fun getRootView(binding: ViewDataBinding): View = binding.root

    /** Paints the activity's status bar in [color]; nothing for a missing activity. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        activity?.window?.statusBarColor = color
    }

    /** Sets [view]'s height to [height] px; nothing for no view. */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** The screen's width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = android.content.res.Resources.getSystem().displayMetrics.widthPixels

    /** The screen's height in pixels. */
    @JvmStatic
    fun getScreenHeight(): Int = android.content.res.Resources.getSystem().displayMetrics.heightPixels

    /** The system status bar's height in pixels (0 when the system names none). */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = android.content.res.Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
