package com.zomato.chatsdk.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.SeekBar

/** Once a loudness animation of [fragment]'s [seekBar] ends, the bar falls back to silence. */
class SeekBarAnimationListener(val fragment: AudioInputBottomSheetChatSDKFragment, val seekBar: SeekBar) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.seekBar === seekBar) seekBar.progress = 0
    }
}
