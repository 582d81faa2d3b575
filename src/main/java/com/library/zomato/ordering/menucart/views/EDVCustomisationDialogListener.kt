package com.library.zomato.ordering.menucart.views

import android.content.DialogInterface
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.zomato.ui.atomiclib.snippets.dialog.AppDialog

/** The deal's popup over the customisation page [indexedData] names: confirm leaves its dish view, cancel stays. */
class EDVCustomisationDialogListener(val fragment: EDVCustomisationFragment, val indexedData: EDVIndexedData) :
    AppDialog.DialogClickListener {
    override fun onPositiveButtonClicked(dialog: DialogInterface) {
        dialog.dismiss()
        if (fragment.isAdded && fragment.selectedIndex == indexedData.index) (fragment.parentFragment as EDVFragment).close()
    }

    override fun onNegativeButtonClicked(dialog: DialogInterface) = dialog.dismiss()
}
