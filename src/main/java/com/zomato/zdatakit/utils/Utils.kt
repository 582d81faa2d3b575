package com.zomato.zdatakit.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.zomato.commons.logging.CrashLogger

object Utils {

    @JvmStatic
    fun isActivityFinishing(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = isActivityFinishing(activity)

    /** Copies [text] and tells the user so with [message]. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String?, message: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens [url] in the screen of the app that handles it. */
    @JvmStatic
    fun openDeeplink(context: Context, url: String?, extras: Bundle?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens [url] in the app that handles it; [packageName] picks that app when given. */
    @JvmStatic
    fun openExternalUrl(activity: Activity, url: String?, packageName: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (packageName != null) intent.setPackage(packageName)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CrashLogger.logException(e)
        }
    }

    /** Opens a store page in the Play Store app, or in any app that takes the link. */
    @JvmStatic
    fun openPlayStore(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.vending"))
        } catch (e: ActivityNotFoundException) {
            openExternalUrl(activity, url, null)
        }
    }
}
