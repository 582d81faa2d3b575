/*
 * Wraps a platform AlertDialog so that listeners receive a ZDialog they can dismiss. Builder adds
 * the message and each button only when its resource id is non-zero, creates the dialog, wraps it,
 * then shows it.
 */
package com.zomato.ui.atomiclib.snippets.dialog

import android.app.AlertDialog
import android.content.Context

/** The UI kit's alert dialog: a title, a message and two buttons that go to [DialogClickListener]. */
class ZDialog private constructor(private val dialog: AlertDialog) {
    interface DialogClickListener {
        fun onPositiveButtonClicked(dialog: ZDialog)
        fun onNegativeButtonClicked(dialog: ZDialog)
    }

    fun dismiss() = dialog.dismiss()

    class Builder(private val context: Context) {
        var title: String? = null
        var dialogClickListener: DialogClickListener? = null
        // Resource ids; 0 means not set, and that part is left out.
        private var message = 0
        private var positiveButtonText = 0
        private var negativeButtonText = 0

        fun setMessage(message: Int) = apply { this.message = message }
        fun setPositiveButtonText(text: Int) = apply { positiveButtonText = text }
        fun setNegativeButtonText(text: Int) = apply { negativeButtonText = text }

        fun show(): ZDialog {
            // Null until the wrapper exists; the click lambdas read it when a tap comes, and by
            // then it is set.
            var zDialog: ZDialog? = null
            val dialog = AlertDialog.Builder(context).setTitle(title)
                .also { if (message != 0) it.setMessage(message) }
                .also { if (positiveButtonText != 0) it.setPositiveButton(positiveButtonText) { _, _ -> zDialog?.let { dialogClickListener?.onPositiveButtonClicked(it) } } }
                .also { if (negativeButtonText != 0) it.setNegativeButton(negativeButtonText) { _, _ -> zDialog?.let { dialogClickListener?.onNegativeButtonClicked(it) } } }
                .create()
            // The dialog is wrapped before show(), so a tap can never find zDialog still null.
            zDialog = ZDialog(dialog)
            dialog.show()
            return zDialog
        }
    }
}
