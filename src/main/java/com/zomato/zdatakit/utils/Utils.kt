package com.zomato.zdatakit.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

object Utils {

    @JvmStatic
    fun isActivityFinishing(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    /** Copies [text] and tells the user so with [message]. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String?, message: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens [url] in the screen of the app that handles it. */
    @JvmStatic
    fun openDeeplink(context: Context, url: String, extras: Bundle?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
