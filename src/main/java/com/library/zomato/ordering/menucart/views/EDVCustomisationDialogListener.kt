package com.library.zomato.ordering.menucart.views

import android.content.DialogInterface
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.zomato.ui.atomiclib.snippets.dialog.AppDialog

/** The server's popup over the customisation page [indexedData] names: confirm leaves the page, cancel stays. */
class EDVCustomisationDialogListener(val fragment: EDVCustomisationFragment, val indexedData: EDVIndexedData) :
    AppDialog.DialogClickListener {
    override fun onPositiveButtonClicked(dialog: DialogInterface) {
        dialog.dismiss()
        if (fragment.isAdded && fragment.selectedIndex == indexedData.index) fragment.parentFragmentManager.popBackStack()
    }

    override fun onNegativeButtonClicked(dialog: DialogInterface) = dialog.dismiss()
}
