package com.zomato.ui.lib.organisms.snippets.otpField

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** The OTP boxes; [focusView] is the box that takes the keyboard. */
class OtpFieldSnippetType1(context: Context) : LinearLayout(context) {
    var focusView: View? = null
}
