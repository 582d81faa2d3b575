/*
 * Builds a platform alert dialog from the texts set on Builder and sends button taps to
 * DialogClickListener with the tapped dialog. The setters take the button texts from the
 * activity's string resources at the time they are called.
 */
package com.zomato.ui.atomiclib.snippets.dialog

import android.app.Activity
import android.content.DialogInterface

/** The app's two-button dialog, built with [Builder]. */
object AppDialog {

    /** Told which button of the dialog was tapped. */
    interface DialogClickListener {
        fun onPositiveButtonClicked(dialog: DialogInterface)
        fun onNegativeButtonClicked(dialog: DialogInterface)
    }

    class Builder(val activity: Activity?) {
        var title: String? = null
        var message: String? = null
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        /**
         * Without a listener, taps still close the dialog, as the platform's buttons do.
         */
        var clickListener: DialogClickListener? = null

        /**
         * With a null activity the text stays null.
         */
        fun positiveButton(textRes: Int) = apply { positiveButtonText = activity?.getString(textRes) }

        fun negativeButton(textRes: Int) = apply { negativeButtonText = activity?.getString(textRes) }

        /** Shows the dialog over a live activity; null otherwise. */
        fun show(): android.app.AlertDialog? {
            val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return null
            // The listener gets the DialogInterface from the click callback, so no captured
            // reference is needed.
            return android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(positiveButtonText) { dialog, _ -> clickListener?.onPositiveButtonClicked(dialog) }
                .setNegativeButton(negativeButtonText) { dialog, _ -> clickListener?.onNegativeButtonClicked(dialog) }
                .show()
        }
    }
}
