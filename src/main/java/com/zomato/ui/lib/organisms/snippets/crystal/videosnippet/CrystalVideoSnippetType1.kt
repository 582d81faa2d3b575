/*
 * A video frame on the order-tracking page that records whether playback should run and be muted;
 * it starts paused and muted.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.content.Context
import android.widget.FrameLayout

/** The order-tracking page's video snippet. */
class CrystalVideoSnippetType1(context: Context) : FrameLayout(context) {
    var isPlaying = false
        private set
    var isMuted = true
        private set

    /**
     * Stores both flags together; only this method can change them.
     */
    fun updatePlayback(play: Boolean, mute: Boolean) {
        isPlaying = play
        isMuted = mute
    }
}
