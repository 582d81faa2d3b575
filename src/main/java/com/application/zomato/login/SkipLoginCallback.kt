/*
 * Callbacks for the guest-login request: start, token received, or error.
 */
package com.application.zomato.login

interface SkipLoginCallback {
    fun onStart()
    fun onAccessTokenReceived(accessToken: String)
    fun onError(code: String?, headers: Any?, message: String?)
}
