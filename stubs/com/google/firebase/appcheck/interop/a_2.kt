// Stand-in for App Check's interop token provider (Firebase not served); b() adds the token listener.
package com.google.firebase.appcheck.interop

interface a_2 {
    fun b()
}
