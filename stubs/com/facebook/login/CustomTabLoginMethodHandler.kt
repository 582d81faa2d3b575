// Stand-in for the Facebook SDK's custom-tab login handler (not served): i checks the values the login
// page returned (an error there fails the login), n completes the request with the values or the
// error; no Facebook app or account is on this machine, so there is no login client to tell.
package com.facebook.login

import android.os.Bundle
import com.facebook.FacebookException

class CustomTabLoginMethodHandler {
    fun i(values: Bundle, request: LoginClient.Request) {
        values.getString("error")?.let { throw FacebookException(it) }
    }

    fun n(request: LoginClient.Request, values: Bundle?, error: FacebookException?) {}
}
