package com.application.zomato.phoneverification.view

import androidx.appcompat.app.AppCompatActivity

/** The phone verification screen. */
class PhoneVerificationActivity : AppCompatActivity() {
    companion object {
        /** The country id as tracking sends it. */
        @JvmStatic
        fun getTrackingCountryId(countryId: Int): String = countryId.toString()
    }
}
