package com.application.zomato.app

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

object WebLoaderHelper {
    /**
     * Shows a full-screen loader over the activity, named by its animation file. No animation
     * player is bundled: the loader is a plain panel. [cancelable] lets a tap remove it.
     */
    @JvmStatic
    fun showLoader(activityRef: WeakReference<Activity>, animationFile: String, cancelable: Boolean) {
        val activity = activityRef.get() ?: return
        val loader = TextView(activity).apply {
            tag = animationFile
            text = animationFile
            gravity = Gravity.CENTER
            setBackgroundColor(Color.rgb(38, 126, 62))
            setTextColor(Color.WHITE)
            if (cancelable) setOnClickListener { (parent as? ViewGroup)?.removeView(this) }
        }
        activity.addContentView(loader, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
