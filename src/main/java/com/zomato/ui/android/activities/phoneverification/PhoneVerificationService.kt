package com.zomato.ui.android.activities.phoneverification

import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The server's phone verification: whether the call to the number went through. */
interface PhoneVerificationService {
    @GET("phone/call_verification_status")
    fun getCallVerificationStatus(@Query("phone") phone: String?, @Query("country_id") countryId: String?): Call<VerifyPhoneResponse>
}
