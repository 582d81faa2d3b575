/*
 * Shows an appcompat alert dialog with only a message and two text buttons, and passes each tap
 * and the dialog to DialogClickListener.
 */
package com.zomato.ui.atomiclib.snippets.dialog

import android.app.Dialog
import android.content.Context

/** A message with a yes and a no button. */
object CustomAlertDialog {
    interface DialogClickListener {
        fun onPositiveButtonClicked(dialog: Dialog)
        fun onNegativeButtonClicked(dialog: Dialog)
    }

    class Builder(private val context: Context) {
        /**
         * JvmField makes these plain fields for Java callers, to be set before show().
         */
        @JvmField var message: String? = null
        @JvmField var positiveButtonText: String? = null
        @JvmField var negativeButtonText: String? = null
        @JvmField var dialogClickListener: DialogClickListener? = null

        fun show(): Dialog {
            // lateinit lets the click lambdas name the dialog before show() returns it.
            lateinit var dialog: Dialog
            dialog = androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonText) { _, _ -> dialogClickListener?.onPositiveButtonClicked(dialog) }
                .setNegativeButton(negativeButtonText) { _, _ -> dialogClickListener?.onNegativeButtonClicked(dialog) }
                .show()
            return dialog
        }
    }
}
