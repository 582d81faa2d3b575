package com.zomato.chatsdk.chatuikit.helpers

import android.app.Activity
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.inputmethod.InputMethodManager
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData

object ChatViewHelper {
    /** Haptic feedback for a swiped bubble. */
    fun performSwipeFeedback(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** Haptic feedback for a tapped chat view. */
    fun onViewClicked(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }

    /** Closes the soft keyboard that [view] holds. */
    fun hideKeyboard(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the chat screen [fragment] is on, as its back button would. */
    fun closeFragment(fragment: Fragment) {
        fragment.activity?.onBackPressed()
    }

    /** A bubble's start and end padding in px: its body is inset by these inside the bubble. */
    fun getStartPadding(data: BaseBubbleData?): Int = BUBBLE_PADDING

    fun getEndPadding(data: BaseBubbleData?): Int = BUBBLE_PADDING

    private const val BUBBLE_PADDING = 12
}
