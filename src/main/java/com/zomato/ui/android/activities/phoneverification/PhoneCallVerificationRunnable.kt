package com.zomato.ui.android.activities.phoneverification

import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One check whether the verification call to [phone] went through: once it has, the number goes back
 * to the details page; until then the check runs again every few seconds, for a minute.
 */
class PhoneCallVerificationRunnable(val fragment: CheckPhoneVerificationFragment, val phone: String?, val country: String) : Runnable {
    override fun run() {
        val service = fragment.phoneVerificationService ?: return
        val call = service.getCallVerificationStatus(phone, country)
        fragment.phoneVerificationCall = call
        call.enqueue(object : Callback<VerifyPhoneResponse> {
            override fun onResponse(call: Call<VerifyPhoneResponse>, response: Response<VerifyPhoneResponse>) {
                if (response.body()?.status == 1) {
                    (fragment.activity as? PersonalDetailsActivity)?.onPhoneVerified(phone, country)
                } else {
                    checkAgain()
                }
            }

            override fun onFailure(call: Call<VerifyPhoneResponse>, t: Throwable) = checkAgain()
        })
    }

    private fun checkAgain() {
        if (fragment.isAdded && System.currentTimeMillis() - fragment.callStartTime < TIMEOUT_MS) {
            fragment.handler.postDelayed(this, INTERVAL_MS)
        }
    }

    companion object {
        const val INTERVAL_MS = 3000L
        const val TIMEOUT_MS = 60000L
    }
}
