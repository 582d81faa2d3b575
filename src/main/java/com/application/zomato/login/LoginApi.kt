/*
 * Declares the Retrofit endpoints of the login flow: password or token login, guest skip, email
 * sign-up, account creation, login OTP, email verification, the language list and saving the
 * dietary preference. Form posts send their arguments as url-encoded fields. Every call also takes
 * a version map, which Retrofit appends to the URL as query parameters. Each method returns an
 * unstarted Call that the caller enqueues; ZomatoActivity enqueues its own calls for languages,
 * OTP, verification and preferences.
 */
package com.application.zomato.login

import com.application.zomato.data.LoginOTPVerificationUserDetailResponse
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData
import com.zomato.android.zcommons.tabbed.data.LanguageData
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OtpLoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** The login server's calls. */
interface LoginApi {
    @FormUrlEncoded
    @POST("auth/login")
    fun login(
        @Field("hash") hash: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("fb_token") fbToken: String,
        @Field("is_initial_login") isInitialLogin: Boolean,
        @QueryMap versionMap: Map<String, String>,
    ): Call<LoginDetails>

    /**
     * There is no form body: only the version query is sent, and the token comes back nested
     * inside SkipLoginResponse.response.
     */
    @POST("auth/skip_login")
    fun skipLoginToken(@QueryMap versionMap: Map<String, String>): Call<SkipLoginResponse>

    @FormUrlEncoded
    @POST("auth/signup")
    fun signUpWithEmail(
        @Field("name") name: String?,
        @Field("email") email: String?,
        @QueryMap versionMap: Map<String, String>,
    ): Call<LoginDetails>

    /**
     * Retrofit leaves out a form field whose value is null, so a missing hash or consent is simply
     * not sent.
     */
    @FormUrlEncoded
    @POST("auth/create_user")
    fun createUser(
        @Field("hash") hash: String?,
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("whatsapp_consent") whatsAppConsent: Boolean?,
        @QueryMap versionMap: Map<String, String>,
    ): Call<LoginOTPVerificationResponse>

    @FormUrlEncoded
    @POST("auth/otp")
    fun requestOtp(@Field("email") email: String, @QueryMap versionMap: Map<String, String>): Call<OtpLoginResponse>

    @FormUrlEncoded
    @POST("auth/verify_email/send")
    fun requestEmailVerification(@Field("hash") hash: String?, @QueryMap versionMap: Map<String, String>): Call<OtpLoginResponse>

    /**
     * Pairs the hash stored after sign-up with the typed code; ZomatoActivity.verifyEmailOtp makes
     * this call.
     */
    @FormUrlEncoded
    @POST("auth/verify_email")
    fun verifyEmail(
        @Field("hash") hash: String?,
        @Field("otp") otp: String,
        @QueryMap versionMap: Map<String, String>,
    ): Call<LoginOTPVerificationUserDetailResponse>

    @GET("languages")
    fun getLanguages(@QueryMap versionMap: Map<String, String>): Call<List<LanguageData>>

    @FormUrlEncoded
    @POST("user/preferences")
    fun savePreferences(@Field("dietary_preference") preference: String?, @QueryMap versionMap: Map<String, String>): Call<SavePreferencesResponseData>
}
