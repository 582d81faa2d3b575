package com.zomato.ui.lib.organisms.snippets.videoSnippets

/** The video controls' view model, as the controls report taps to it. */
interface VideoAllControlsType1VM {
    fun onControlsClicked()
    fun onSelectiveControlsClicked()
}
