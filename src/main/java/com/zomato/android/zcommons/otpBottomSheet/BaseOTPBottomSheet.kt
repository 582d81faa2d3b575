package com.zomato.android.zcommons.otpBottomSheet

import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A sheet asking for a one-time code; its resend button waits out a countdown. */
open class BaseOTPBottomSheet : BottomSheetDialogFragment() {
    val resendOTPButton by lazy { ZButton(requireContext()) }
    /** What the resend button reads while the countdown runs, before the seconds left. */
    val resendTimerText: String get() = getString(R.string.otp_resend_in)

    companion object {
        /** Shows [text] on [button] as a button of [type] and [size], enabled or not. */
        @JvmStatic
        fun updateButton(button: ZButton, enabled: Boolean, type: String, size: String, text: String) {
            button.setButtonData(ButtonData(text, isActionDisabled = if (enabled) 0 else 1, type = type).apply { this.size = size })
        }
    }
}
