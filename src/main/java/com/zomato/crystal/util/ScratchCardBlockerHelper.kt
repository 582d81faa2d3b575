package com.zomato.crystal.util

import android.view.View
import com.zomato.ui.lib.data.action.BlockerConfigData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardBlockerDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardType1ViewHolder
import com.zomato.ui.lib.snippets.SnippetResponseData

/** A scratch card given as a blocker: its intro over the order page, after which the page's snippet shows the card. */
class ScratchCardBlockerHelper(val communicator: Communicator) {
    /** The order page, as the scratch card sees it. */
    interface Communicator {
        fun getIntroAnimView(): ScratchCardIntroAnimView?
        /** The page's state (4: its sheet is open). */
        fun getCurrentState(): Int
        fun getSnippet(snippetId: String?): ScratchCardType1ViewHolder?
        fun updateSnippet(data: SnippetResponseData?, snippetId: String?, animate: Boolean)
    }

    var scratchCardData: ScratchCardBlockerDataType1? = null
    var blockerConfig: BlockerConfigData? = null
    var introAnimView: ScratchCardIntroAnimView? = null

    /** The page's snippet of the card. */
    fun getSnippetData(): ScratchCardType1ViewHolder? = communicator.getSnippet(scratchCardData?.snippetId)

    /** Hides the intro. */
    fun resetIntroAnim() {
        introAnimView?.clearAnimation()
        introAnimView?.visibility = View.GONE
        introAnimView?.setInteraction(null)
    }
}
