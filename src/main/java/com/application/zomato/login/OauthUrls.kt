/*
 * Builds the OAuth authorize and callback addresses once, from the base URL read when OauthUrls is
 * first used.
 */
package com.application.zomato.login

import com.application.zomato.network.NetworkPreferences

object OauthUrls {
    @JvmField
    val authUrl: String = NetworkPreferences.getBaseUrl() + "oauth/auth"

    @JvmField
    val callbackUrl: String = NetworkPreferences.getBaseUrl() + "zoauth/callback"
}
