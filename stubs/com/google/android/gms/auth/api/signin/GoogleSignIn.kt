// Stands in for Google sign-in (play-services-auth, not served): this machine has no Google
// account, so there is no signed-in account unless a test's own call sets one.
package com.google.android.gms.auth.api.signin

import android.content.Context

class GoogleSignInAccount(val idToken: String?, val email: String?)

object GoogleSignIn {
    /** The signed-in account; only a test sets it. */
    var account: GoogleSignInAccount? = null

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = account
}
