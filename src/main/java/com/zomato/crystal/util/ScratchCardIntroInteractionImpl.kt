package com.zomato.crystal.util

import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView

/** The intro is dismissed: the page's snippet shows the card, at full alpha. */
class ScratchCardIntroInteractionImpl(private val helper: ScratchCardBlockerHelper) : ScratchCardIntroAnimView.Listener {
    override fun onIntroDismissed() {
        helper.resetIntroAnim()
        helper.getSnippetData()?.setImageAlpha(1f)
        helper.communicator.updateSnippet(helper.scratchCardData?.snippetResponseData, helper.scratchCardData?.snippetId, true)
    }
}
