/*
 * Hands out the OTP page's view model, scoped to this fragment so repeated calls return the same
 * instance.
 */
package com.application.zomato.phoneverification.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.phoneverification.viewmodel.OTPVerificationViewModel

/** The OTP verification page. */
class OTPVerificationFragment : Fragment() {
    fun getViewModel() = ViewModelProvider(this).get(OTPVerificationViewModel::class.java)
}
