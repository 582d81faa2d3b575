/*
 * Dismisses the bottom sheet tagged MakeOrderCancelDialogV2 while the host activity is alive.
 * Nothing happens if the activity is finishing or destroyed, or if no fragment of that type
 * carries the tag.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment

internal class CancelDialogHandler(private val fragment: BaseCartFragment) : Function1<Unit?, Unit> {
    override fun invoke(it: Unit?) {
        fragment.hostActivity()?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }?.also {
            (fragment.hostActivity()?.supportFragmentManager?.findFragmentByTag("MakeOrderCancelDialogV2") as? BaseBottomSheetProviderFragment)?.apply {
                dismiss()
            }
        }
    }
}
