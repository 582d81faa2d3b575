package com.zomato.chatsdk.chatuikit.helpers

import android.view.HapticFeedbackConstants
import android.view.View

object ChatViewHelper {
    /** Haptic feedback for a swiped bubble. */
    fun performSwipeFeedback(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
