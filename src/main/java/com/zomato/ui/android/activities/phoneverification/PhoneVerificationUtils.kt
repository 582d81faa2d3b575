package com.zomato.ui.android.activities.phoneverification

import android.app.Activity
import com.zomato.commons.helpers.KeyboardHelper

object PhoneVerificationUtils {
    /** Before the code screen opens, the keyboard of the number field is put away. */
    fun prepareForVerification(activity: Activity?) = KeyboardHelper.hideKeyboard(activity)
}
