package com.application.zomato.phoneverification.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.phoneverification.viewmodel.PhoneVerificationViewModel

/** The phone verification page. */
class PhoneVerificationFragment : Fragment() {
    /** The id of the country whose code is picked. */
    val countryCode = MutableLiveData<Int>()

    fun getViewModel() = ViewModelProvider(this).get(PhoneVerificationViewModel::class.java)
}
