/*
 * Routes values from several observed streams on the confirm-location screen to the right place:
 * the host's search view, the no-content view, the fragment's view model, or the action button.
 * Each instance handles one stream, chosen by switchId when it is built. Every value arrives as
 * Any? and is cast to the type its branch expects, so an instance must only observe a stream of
 * that type. When hostRef or its target is absent, branches that go through the host do nothing.
 */
package com.zomato.library.locations.address.v2.views

import androidx.lifecycle.Observer
import com.application.zomato.R
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Shared observer for the confirm-location screen's map and action button; [switchId] selects which observed value is handled.
 */
class ConfirmLocationActionObserver(
    private val fragment: ConfirmLocationFragment,
    private val switchId: Int
) : Observer<Any?> {
    
    override fun onChanged(data: Any?) {
        when(switchId) {
            0 -> {
                // Null values are skipped, so search only opens when there is an actual config.
                if (data != null) {
                    fragment.hostRef?.get()?.openLocationSearch(
                        data as LocationSearchActivityStarterConfig?
                    )
                }
            }
            1 -> {
                if (data != null) {
                    fragment.hostRef?.get()?.getSearchView()?.moveToLatLng(
                        data as ZLatLng?
                    )
                }
            }
            2 -> {
                // Expects a non-null Int: a null value makes the !! below throw.
                val type = data as Int?
                fragment.noContentView?.setNoContentViewType(type!!)
            }
            3 -> {
                // The value is ignored, so any emission, null included, triggers a map refresh.
                fragment.hostRef?.get()?.getSearchView()?.refreshMap()
            }
            4 -> {
                // Null is passed on to the view model unchanged.
                fragment.viewmodel.setPinLocation(data as PinLocationInfo?)
            }
            5 -> {
                // Comparing the Boolean? to true maps both null and false to false.
                fragment.viewmodel.setDragEnabled(data as Boolean? == true)
            }
            6 -> {
                fragment.hostRef?.get()?.setMapFooter(data as LocationMapFooter?)
            }
            7 -> {
                // A null config throws at !!, but only when both the host and its search view
                // exist.
                fragment.hostRef?.get()?.getSearchView()?.setSnappingConfig((data as ZomatoLocation.SnappingConfig?)!!)
            }
            8 -> {
                fragment.hostRef?.get()?.getSearchView()?.setButtonData(data as ButtonData?)
            }
            else -> {
                // Handles every switchId other than 0–8. For example, true with a tertiary button
                // where isActionDisabled is 1 gives grey, true with a button color gives that
                // color, any other true gives the theme color, and false or null gives grey.
                if (data as Boolean? == true) {
                    val actionData = fragment.viewmodel.tertiaryButton.getValue()
                    // The disabled check comes first, so a disabled button stays grey even if it
                    // carries a color.
                    if (actionData != null && actionData.isActionDisabled == 1) {
                        fragment.actionButton?.setButtonColor(
                            ResourceUtils.getColor(
                                R.color.sushi_grey_200
                            )
                        )
                    } else if (actionData != null && actionData.color != null) {
                        fragment.actionButton?.setButtonColorData(actionData.color)
                    } else {
                        fragment.actionButton?.setButtonColor(
                            ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                        )
                    }
                } else {
                    fragment.actionButton?.setButtonColor(ResourceUtils.getColor(R.color.sushi_grey_200))
                }
            }
        }
    }
}
