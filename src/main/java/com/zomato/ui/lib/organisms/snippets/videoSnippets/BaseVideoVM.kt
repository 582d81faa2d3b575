package com.zomato.ui.lib.organisms.snippets.videoSnippets

/** The player's view model, as its container reports taps to it. */
interface BaseVideoVM {
    fun onPlayerClicked()
}
