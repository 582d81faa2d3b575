package com.application.zomato.login

import com.application.zomato.network.NetworkPreferences

object OauthUrls {
    /**
     * Computed once on first access; later base URL changes are not picked up.
     */
    @JvmField
    val authUrl: String = androidx.activity.r.F(
        (_COROUTINE.a_2.C() as NetworkPreferences).getBaseUrl(), "oauth/auth")

    @JvmField
    val callbackUrl: String = androidx.activity.r.F(
        (_COROUTINE.a_2.C() as NetworkPreferences).getBaseUrl(), "zoauth/callback")
}
