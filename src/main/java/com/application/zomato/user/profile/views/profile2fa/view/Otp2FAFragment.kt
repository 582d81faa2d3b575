package com.application.zomato.user.profile.views.profile2fa.view

import androidx.fragment.app.Fragment

/** The two-factor code page; its action button submits the code typed. */
class Otp2FAFragment : Fragment() {
    var enteredCode: String? = null
    var submittedCode: String? = null
        private set

    companion object {
        fun onActionButtonClicked(fragment: Otp2FAFragment) {
            fragment.submittedCode = fragment.enteredCode
        }
    }
}
