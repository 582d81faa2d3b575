package com.zomato.chatsdk.chatuikit.helpers

import android.view.HapticFeedbackConstants
import android.view.View

object ChatViewHelper {
    /** Haptic feedback for a swiped bubble. */
    fun performSwipeFeedback(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** Haptic feedback for a tapped chat view. */
    fun onViewClicked(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
