package com.zomato.library.locations.address.v2.views

import android.app.Dialog
import com.zomato.ui.atomiclib.snippets.dialog.AlertDialog

/** The "change city?" answer: yes keeps the pin's city, no takes the map back. */
class ConfirmLocationDialogListener(private val fragment: ConfirmLocationFragment) : AlertDialog.DialogListener {
    override fun onPositiveButtonClicked(dialog: Dialog) {
        dialog.dismiss()
        fragment.viewmodel.dismissDialog()
    }

    override fun onNegativeButtonClicked(dialog: Dialog) {
        dialog.dismiss()
        fragment.viewmodel.resetMapState()
    }
}
