/*
 * Sends one tracking event per button tap, with the page as its source and the button format as
 * its first variable.
 */
package com.application.zomato.phoneverification.viewmodel

import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.jumbo2.tables.TrackingEvent

/** The OTP verification page's state; taps on its buttons are tracked. */
class OTPVerificationViewModel : ViewModel() {
    fun onTextButtonClicked(pageType: OTPLoginMetrics.PageType, buttonFormat: OTPLoginMetrics.ButtonFormat) {
        // Enum names are what gets sent, so renaming a constant changes the tracked value.
        Jumbo.sendEvent(TrackingEvent.Builder().apply { eventName = "OTPLoginButtonClicked"; source = pageType.name }
            .setVar(1, buttonFormat.name).build())
    }
}
