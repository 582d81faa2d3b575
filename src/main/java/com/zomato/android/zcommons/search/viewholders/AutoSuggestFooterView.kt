/*
 * Holds the footer's data and its listener; the button and click action both come from FooterData,
 * and either may be null.
 */
package com.zomato.android.zcommons.search.viewholders

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The footer row of the search suggestions. */
class AutoSuggestFooterView(context: Context) : FrameLayout(context) {
    var clickListener: ClickListener? = null
    var autoSuggestFooterData: AutoSuggestFooterData? = null

    class AutoSuggestFooterData(val footerData: FooterData?)

    class FooterData(val button: ButtonData?, val clickAction: ActionItemData?)

    /**
     * Receives the footer's click action, which may be null.
     */
    interface ClickListener {
        fun onFooterClicked(clickAction: ActionItemData?)
    }
}
