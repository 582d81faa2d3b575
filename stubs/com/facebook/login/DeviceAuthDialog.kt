package com.facebook.login

import androidx.fragment.app.DialogFragment

/** Stand-in for the Facebook SDK's device-login dialog (not served): cancelling closes it. */
class DeviceAuthDialog : DialogFragment() {
    fun onCancel() {
        dismissAllowingStateLoss()
    }
}
