/*
 * Connects the sheet to the cart-location view holder's callback interface. Only action clicks do
 * anything: the action is forwarded to the sheet, tracked, and then the sheet state is updated.
 * Every other callback is empty, and the checkbox-animation query always answers false.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

class CartLocationListener(val sheet: GenericFormBottomSheet): CartLocationVH.CartLocationInteraction {
    override fun onNativeActionClicked(data: ActionItemData?, nativeData: NativeActionData?) {
    }

    override fun onButtonClicked(data: ActionItemData?) {
    }

    override fun onSecondaryButtonClicked(data: ActionItemData?) {
    }

    override fun onRightIconClicked(data: ActionItemData?) {
    }

    override fun onLocationUpdated(data: CartLocationData?) {
    }

    override fun onActionClicked(data: ActionItemData?) {
        // The action is handled and the bottom sticky snippet's current value is tracked before
        // the host check below. Both therefore still run when the activity is already gone.
        sheet.handleActionItemData(data)
        AtomicLibInit.provider?.getTrackingProvider()?.apply {
            trackImpression(sheet.viewModel?.bottomStickySnippet?.value)
        }
        // isAdded is checked before reading activity, and the method returns early for a finishing
        // or destroyed activity, so updateSheetState is only called on a live host.
        val activity = if (sheet.isAdded) sheet.activity else null
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        sheet.updateSheetState(6)
    }

    override fun onSubtitleClicked(data: ActionItemData?) {
    }

    override fun onCheckboxClicked(data: ImageTextCheckBox3Data?) {
    }

    override fun logAndPrintException(e: Exception) {
    }

    override fun setCheckboxAnimationComplete(snippetId: String?) {
    }

    override fun shouldAnimateCheckboxAnimation(snippetId: String?): Boolean {
        return false
    }
}
