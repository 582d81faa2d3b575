/*
 * Opens the user's email app to send feedback. sendEmail builds a mailto intent with the
 * recipients and subject, wraps it in a chooser and starts it for a result under requestCode; if
 * no app can take it, the error is logged instead of crashing.
 */
package com.application.zomato.feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zomato.commons.logging.CrashLogger

object FeedbackUtils {
    /** Opens a mail to [recipients] in the user's email app, through a chooser titled [chooserTitle]. */
    @JvmStatic
    fun sendEmail(activity: Activity?, recipients: Array<String>, subject: String, chooserTitle: String, requestCode: Int) {
        // With no activity there is nothing to start from, so the call does nothing.
        if (activity == null) return
        // ACTION_SENDTO with a bare mailto: URI offers only email apps; the recipients travel in
        // EXTRA_EMAIL rather than in the URI.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, recipients)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), requestCode)
        } catch (e: ActivityNotFoundException) {
            // The user sees nothing in this case; only the log records it.
            CrashLogger.logException(e)
        }
    }
}
