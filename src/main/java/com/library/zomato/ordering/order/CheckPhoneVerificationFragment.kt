package com.library.zomato.ordering.order

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zomato.ui.android.activities.phoneverification.PhoneCallVerificationRunnable
import com.zomato.ui.android.activities.phoneverification.PhoneVerificationService
import retrofit2.Call

/** Asks for the code sent to the number its arguments name ("verfication_phone"), or waits for the verification call. */
class CheckPhoneVerificationFragment : Fragment() {
    var isLoading = false
    val handler = Handler(Looper.getMainLooper())
    var phoneVerificationService: PhoneVerificationService? = null
    var phoneVerificationCall: Call<*>? = null
    var callVerificationRunnable: PhoneCallVerificationRunnable? = null
    var callStartTime = 0L
    val hostActivity: Activity get() = requireActivity()
    val phoneNumber: String? get() = arguments?.getString("verfication_phone")
    val countryId: String get() = arguments?.getString("verification_country_id") ?: "1"
    /** "call" when the number is verified by a call rather than a code. */
    val verificationMode: String? get() = if (arguments?.getBoolean("ivr_verification_flag") == true) "call" else "sms"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = phoneNumber }

    fun startCallVerificationCheck() {
        callVerificationRunnable?.let { handler.post(it) }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        phoneVerificationCall?.cancel()
        super.onDestroyView()
    }
}
