/*
 * Reacts to observed values on the save-address screen: keyboard visibility, user actions, the
 * save button's enabled color, and the final address result. On a keyboard change, the root height
 * and the padding of the content and bottom containers are adjusted. A shown keyboard also
 * schedules a DeferredUiTask on the fragment's handler with the visible window frame. Actions go
 * to the fragment's handleAction, and results go to the communicator's search view. Each instance
 * handles one stream, chosen by switchId, and casts the Any? value to that stream's type.
 */
package com.zomato.library.locations.address.v2.views

import android.graphics.Rect
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.pelnenix.pineperks.screens.activities.DeferredUiTask
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Shared observer for the save-address screen; [switchId] selects which observed value is handled.
 */
class SaveAddressObserver(
    private val fragment: SaveAddressFragment,
    private val switchId: Int
) : Observer<Any?> {
    
    override fun onChanged(p1: Any?) {
        when(switchId) {
            0 -> {
                val b = p1 as Boolean?
                if (fragment.isFullScreenMode()) {
                    // In full-screen mode the value must be non-null, or !! throws.
                    if (b!!) {
                        // While the keyboard is shown, the root layout is pinned to the full
                        // screen height.
                        ViewUtils.setViewHeight(fragment.binding.rootLayout, ViewUtils.getScreenHeight())
                    } else {
                        if (fragment.view != null && fragment.view!!.layoutParams != null) {
                            // A height of -1 is MATCH_PARENT, which gives the view its
                            // parent-filled height back once the keyboard hides.
                            fragment.view!!.layoutParams.height = -1
                        }
                    }
                }
                // The layout is refreshed on every emission, even when the keyboard state has not
                // changed.
                fragment.refreshLayout()
                // A repeated value skips the padding work below. A null value that gets past this
                // check throws at !!.
                if (fragment.isKeyboardVisible != b) {
                    fragment.isKeyboardVisible = b!!
                    if (b) {
                        // Keyboard is visible: capture the visible frame for the deferred padding update
                        val occupiedSpace = Rect()
                        fragment.binding.rootLayout.getWindowVisibleDisplayFrame(occupiedSpace)
                        // All pending handler work is cleared first, so only the task for the
                        // latest frame runs, after 50 ms.
                        fragment.handler.removeCallbacksAndMessages(null)
                        fragment.handler.postDelayed(DeferredUiTask(9, fragment, occupiedSpace), 50L)
                    } else {
                        // Keyboard is not visible. Need to remove the padding
                        fragment.binding.contentContainer.setPadding(
                            0,
                            0,
                            0,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                        )
                        // With the keyboard hidden, only the content container keeps bottom
                        // padding (sushi_spacing_extra), and the bottom container has none.
                        fragment.binding.bottomContainer.setPadding(0, 0, 0, 0)
                    }
                }
            }
            1 -> {
                val data = p1 as ActionItemData?
                if (data != null) {
                    // handleAction is called only when kotlin.text.d_2.w returns false for the
                    // action type and update_form_field. Null data is ignored.
                    if (!kotlin.text.d_2.w(data.actionType, "update_form_field", false)) {
                        fragment.handleAction(data)
                    }
                }
            }
            2 -> {
                val data = p1 as Boolean?
                if (data == true) {
                    // True colors the button from viewmodel.textColor. If that color resolves to
                    // null, or there is no context, it falls back to themeColor500, and with no
                    // context at all to sushi_red_500.
                    fragment
                        .saveAddressButton
                        .setButtonColor(
                            fragment.context?.let {
                                ViewUtils2.getColorFromData(
                                    context = it,
                                    colorData = fragment.viewmodel.textColor
                                )
                            }
                                ?: (fragment.context?.let {
                                    ThemeColorUtils.getThemeColor(
                                        R.attr.themeColor500, it
                                    )
                                } ?: fragment.resources.getColor(R.color.sushi_red_500)))
                } else {
                    // False or null uses the same fallback chain, but starts from
                    // viewmodel.iconColor.
                    fragment
                        .saveAddressButton
                        ?.setButtonColor(
                            fragment.context?.let {
                                ViewUtils2.getColorFromData(
                                    context = it,
                                    colorData = fragment.viewmodel.iconColor
                                )
                            }
                                ?: (fragment.context?.let {
                                    ThemeColorUtils.getThemeColor(
                                        R.attr.themeColor500, it
                                    )
                                } ?: fragment.resources.getColor(R.color.sushi_red_500)))
                }
            }
            else -> {
                // Handles every switchId other than 0–2. A null result is ignored, and a non-null
                // one goes to the communicator's search view.
                val resultData = p1 as AddressResultModel?
                if (resultData != null) {
                    fragment.communicator.searchView().onAddressResult(resultData)
                }
            }
        }
    }
}
