/*
 * Builds and shows an appcompat alert dialog from the Builder's title, message and two button
 * string resources, and sends each button tap to DialogListener together with the shown dialog.
 */
package com.zomato.ui.atomiclib.snippets.dialog

import android.app.Dialog
import android.content.Context

/** A yes/no dialog built from a title, a message and two button texts. */
object AlertDialog {
    interface DialogListener {
        fun onPositiveButtonClicked(dialog: Dialog)
        fun onNegativeButtonClicked(dialog: Dialog)
    }

    class Builder(private val context: Context) {
        var title: String? = null
        var message: String? = null
        var listener: DialogListener? = null
        /**
         * String resource ids for the buttons, 0 until their setters run.
         */
        private var positiveText = 0
        private var negativeText = 0

        fun setPositiveButtonText(textRes: Int) = apply { positiveText = textRes }

        fun setNegativeButtonText(textRes: Int) = apply { negativeText = textRes }

        fun show(): Dialog {
            // lateinit lets the click lambdas refer to the dialog that show() returns; taps can
            // only come after it is assigned.
            lateinit var dialog: Dialog
            dialog = androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText) { _, _ -> listener?.onPositiveButtonClicked(dialog) }
                .setNegativeButton(negativeText) { _, _ -> listener?.onNegativeButtonClicked(dialog) }
                .show()
            return dialog
        }
    }
}
