package com.zomato.ui.atomiclib.snippets

import android.app.Activity
import android.content.Context

object SnippetDialogUtils {
    /** A snippet dialog may be dismissed while it shows and its activity is neither finishing nor destroyed. */
    @JvmStatic
    fun canDismiss(dialog: SnippetDialog, context: Context): Boolean {
        val activity = context as? Activity
        return dialog.isShowing && activity != null && !activity.isFinishing && !activity.isDestroyed
    }
}
