package com.library.zomato.ordering.menucart.views

import android.content.DialogInterface
import com.zomato.ui.atomiclib.snippets.dialog.AppDialog

/** The discard dialog of [fragment]: yes leaves the page (dropping what was picked), no stays. */
class EDVDiscardDialogListener(val fragment: EDVFragment) : AppDialog.DialogClickListener {
    override fun onPositiveButtonClicked(dialog: DialogInterface) {
        dialog.dismiss()
        if (fragment.isAdded) fragment.parentFragmentManager.popBackStack()
    }

    override fun onNegativeButtonClicked(dialog: DialogInterface) = dialog.dismiss()
}
