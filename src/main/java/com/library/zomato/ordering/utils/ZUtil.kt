package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.application.zomato.app.CommonLib
import com.application.zomato.login.ZomatoActivity
import com.zomato.android.zcommons.loginless.UserLoggedInAction
import com.zomato.android.zcommons.tracking.TrackingManager
import java.io.File

object ZUtil {
    @JvmStatic
    fun hideKeyboard(activity: Activity?) = com.zomato.commons.helpers.KeyboardHelper.hideKeyboard(activity)

    /** Error actions are skipped when the setting app.skip_error_action is on. */
    fun shouldSkipErrorAction(): Boolean = java.lang.Boolean.getBoolean("app.skip_error_action")

    @JvmStatic
    fun isUserLoggedIn(): Boolean = CommonLib.isUserLoggedIn()

    /** The logged-in user's id; 0 when there is none. */
    @JvmStatic
    fun getUserId(): Int = com.zomato.commons.helpers.BasePreferencesManager.getString("uid", null)?.toIntOrNull() ?: 0

    /** Opens the login screen for [action] over the screen of [context]. */
    @JvmStatic
    fun openLoginFlow(context: Context?, action: UserLoggedInAction) {
        (context as? Activity)?.let { promptLogin(it, action) }
    }

    /**
     * Writes [bitmap] as a PNG under [rootDirectory] (or [cacheDir] when given) and opens the share
     * sheet with it and [message]; each item of [trackingList] is tracked as a share click.
     */
    @JvmStatic
    fun shareImage(
        context: Context,
        bitmap: Bitmap,
        titleText: String?,
        rootDirectory: File,
        message: String,
        extraText: String?,
        trackingList: List<Any?>?,
        cacheDir: File?,
    ) {
        val directory = cacheDir ?: rootDirectory
        directory.mkdirs()
        val file = File(directory, "share_" + System.currentTimeMillis() + ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = if (extraText.isNullOrEmpty()) message else message + "\n" + extraText
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, titleText).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        trackingList?.forEach { TrackingManager.provider?.getTrackingProvider()?.trackClick(it, "share") }
    }

    /** Opens the share sheet with [text]. */
    @JvmStatic
    fun shareText(activity: Activity, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Asks the user to log in first, for [action]: the login screen opens. */
    @JvmStatic
    fun promptLogin(activity: Activity, action: UserLoggedInAction) {
        activity.startActivity(Intent(activity, ZomatoActivity::class.java).putExtra("user_logged_in_action", action.name))
    }
}
