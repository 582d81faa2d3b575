/*
 * Declares the callbacks an order-tracking row of type 2 reports its taps through: the whole row,
 * its buttons, its left image and its right icon, most with the row's data, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineButtonLoaderData

/** What the order-tracking row's taps go to. */
interface CrystalSnippetInteraction {
    /** Milliseconds between two taps of the second button that count. */
    val throttledClickInterval: Long?

    fun onSnippetClicked(data: CrystalSnippetDataType2?)
    fun onFirstButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?)
    fun onMiddleButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?)
    /**
     * Unlike the other button callbacks, this one gets non-null loader data rather than the button
     * itself.
     */
    fun onSecondButtonClicked(data: CrystalSnippetDataType2?, loaderData: TimelineButtonLoaderData)
    fun onRightButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?)
    fun onBottomButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?)
    fun onLeftImageClicked(data: CrystalSnippetDataType2?)
    /**
     * Two right-icon callbacks: this one gets the icon data, the next only an action.
     */
    fun onRightIconClicked(iconData: IconData?)
    fun onCrystalSnippetV2Type2RightIconClick(action: ActionItemData?)
}
