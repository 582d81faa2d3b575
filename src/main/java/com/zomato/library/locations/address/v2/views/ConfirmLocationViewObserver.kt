/*
 * Applies observed values to ConfirmLocationFragment's views, with one branch per instance chosen
 * by the type passed in. onChanged casts the value for its branch and then does one of four
 * things: updates the fragment's views directly, forwards the value to the view model, passes it
 * to the host and its search view through hostRef, or shows a toast. Each branch treats null
 * differently: some ignore it, some pass it on and some act on it.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Handles one kind of [ConfirmLocationFragment] view update, selected by [type].
 */
class ConfirmLocationViewObserver(private val fragment: ConfirmLocationFragment, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                // Both true and false refresh the view; only a null value is ignored.
                if (any as Boolean? != null) {
                    fragment.refreshView()
                }
            }
            1 -> {
                val messageData = any as MessageData?
                fragment.hostRef?.get()?.getSearchView()?.showMessage(messageData)
            }
            2 -> {
                val it = any as String? ?: return
                // A detached fragment has no activity or context to hide the keyboard in or build
                // the toast with, so both steps wait for isAdded; the keyboard goes down before
                // the toast appears.
                if (fragment.isAdded) {
                    KeyboardHelper.hideKeyboard(fragment.activity)
                    Toast.makeText(fragment.context, it, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val textData = any as TextData
                fragment.hostRef?.get()?.onTextDataReceived(textData)
            }
            4 -> {
                val locationFromLatLng = any as LocationFromLatLngResponse?
                fragment.viewmodel.onLocationResolved(locationFromLatLng)
            }
            5 -> {
                // Only true clears the address; false and null leave it unchanged.
                val cancel = any as Boolean? ?: return
                if (cancel) fragment.viewmodel.clearAddress()
            }
            6 -> {
                val title = any as String?
                fragment.noContentView?.setTitle(title)
            }
            7 -> {
                fragment.viewmodel.setMapFooter(any as LocationMapFooter)
            }
            8 -> {
                val latLng = any as ZLatLng?
                fragment.hostRef?.get()?.getSearchView()?.onLatLngChanged(latLng)
            }
            else -> {
                // A null ButtonData hides the confirm button and gives paddingView the 16
                // dimension, while any non-null data shows it with the 8 dimension, both in the
                // fourth margin position.
                val data = any as ButtonData?
                fragment.confirmButton?.let { ZButton.setButtonData(it, data, 0, 6) }
                if (data == null) {
                    // Visibility is set after setButtonData, so this branch decides the final
                    // visibility whatever the binding did.
                    fragment.confirmButton?.visibility = View.GONE
                    ViewUtils2.setMarginFromDimens(fragment.paddingView, null, null, null, R.dimen.nitro_vertical_padding_16)
                } else {
                    fragment.confirmButton?.visibility = View.VISIBLE
                    ViewUtils2.setMarginFromDimens(fragment.paddingView, null, null, null, R.dimen.nitro_vertical_padding_8)
                }
            }
        }
    }
}
