/*
 * Answers the delete confirmation. Both buttons dismiss the dialog first, and only the positive
 * one asks the address book to delete the address. The list is then reloaded whether the delete
 * succeeded or not.
 */
package com.zomato.library.locations.address.ui

import android.app.Dialog
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.ui.atomiclib.snippets.dialog.CustomAlertDialog

/** The delete confirmation's answer: yes deletes the address, no keeps it. */
class DeleteAddressListener(private val activity: UserAddressesActivity, private val address: UserAddress) :
    CustomAlertDialog.DialogClickListener {
    override fun onPositiveButtonClicked(dialog: Dialog) {
        dialog.dismiss()
        activity.deleteAddress(address)
    }

    override fun onNegativeButtonClicked(dialog: Dialog) {
        dialog.dismiss()
    }
}
