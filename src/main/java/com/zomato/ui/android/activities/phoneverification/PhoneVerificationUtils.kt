package com.zomato.ui.android.activities.phoneverification

import android.app.Activity
import android.view.inputmethod.InputMethodManager

object PhoneVerificationUtils {
    /** Before the code screen opens, the keyboard of the number field is put away. */
    fun prepareForVerification(activity: Activity?) {
        val focus = activity?.currentFocus ?: return
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
