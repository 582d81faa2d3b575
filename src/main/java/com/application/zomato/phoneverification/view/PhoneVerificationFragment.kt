package com.application.zomato.phoneverification.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.phoneverification.viewmodel.PhoneVerificationViewModel

/** The phone verification page. */
class PhoneVerificationFragment : Fragment() {
    fun getViewModel() = ViewModelProvider(this).get(PhoneVerificationViewModel::class.java)
}
