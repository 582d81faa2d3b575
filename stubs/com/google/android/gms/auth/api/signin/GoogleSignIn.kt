// Stands in for Google sign-in (play-services-auth, not served): this machine has no Google
// account, so there is never a signed-in account.
package com.google.android.gms.auth.api.signin

import android.content.Context

class GoogleSignInAccount(val idToken: String?, val email: String?)

object GoogleSignIn {
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null
}
