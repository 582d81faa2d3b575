/*
 * Reacts to observed values for a ConfirmLocationFragment, with each instance tied to one branch
 * by the type given at construction, so the same class can be registered once per stream with a
 * different type. onChanged casts the untyped value to what its branch expects. It then hands the
 * value to the fragment's view model, to the search view reached through hostRef, or to one of the
 * fragment's views. Most branches return early on null, and a non-null value of another type makes
 * the cast throw.
 */
package com.zomato.library.locations.address.v2.views

import androidx.lifecycle.Observer
import com.application.zomato.R
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Handles one kind of [ConfirmLocationFragment] update, selected by [type].
 */
class ConfirmLocationObserver(private val fragment: ConfirmLocationFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        // A type outside 0 to 8, such as 9 or -1, falls to the else branch and recolours the
        // confirm button.
        when (type) {
            0 -> {
                val addressResultModel = any as AddressResultModel? ?: return
                // If hostRef, the host it yields or its search view is null, the result is
                // silently dropped.
                fragment.hostRef?.get()?.getSearchView()?.onAddressResult(addressResultModel)
            }
            1 -> {
                // Unlike branch 0, this branch does not filter out a null list, so null reaches
                // onAddressResults.
                val addressResultList = any as List<AddressResultModel?>?
                fragment.hostRef?.get()?.getSearchView()?.onAddressResults(addressResultList)
            }
            2 -> {
                val it = any as ActionItemData? ?: return
                fragment.viewmodel.onActionClicked(it)
            }
            3 -> {
                val zomatoLocation = any as ZomatoLocation? ?: return
                fragment.viewmodel.setZomatoLocation(zomatoLocation)
            }
            4 -> {
                val message = any as String?
                fragment.noContentView?.setMessage(message)
            }
            5 -> {
                val zLatLng = any as ZLatLng? ?: return
                fragment.viewmodel.setMapCenter(zLatLng)
            }
            6 -> {
                // The emitted value is never read, so even a null emission triggers a retry.
                fragment.viewmodel.onRetry()
            }
            7 -> {
                val params = any as UpdateLocationPromptFragment.LocationPromptInitModel? ?: return
                fragment.hostRef?.get()?.showLocationPrompt(params)
            }
            8 -> {
                val show = any as Boolean? ?: return
                fragment.hostRef?.get()?.getSearchView()?.onShowStateChanged(show)
            }
            else -> {
                // Only true gives the theme colour. False or null gives
                // grey.
                fragment.confirmButton?.setButtonColor(
                    if (any as Boolean? == true) ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                    else ResourceUtils.getColor(R.color.sushi_grey_200)
                )
            }
        }
    }
}
