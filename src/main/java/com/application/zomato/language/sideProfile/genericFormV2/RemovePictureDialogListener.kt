package com.application.zomato.language.sideProfile.genericFormV2

import com.zomato.ui.atomiclib.snippets.dialog.ZDialog

/** The remove-picture dialog: removing marks the form's picture removed; either button closes the dialog. */
class RemovePictureDialogListener(private val activity: GenericFormActivityV2) : ZDialog.DialogClickListener {
    override fun onPositiveButtonClicked(dialog: ZDialog) {
        activity.isPictureRemoved = true
        dialog.dismiss()
    }

    override fun onNegativeButtonClicked(dialog: ZDialog) {
        dialog.dismiss()
    }
}
