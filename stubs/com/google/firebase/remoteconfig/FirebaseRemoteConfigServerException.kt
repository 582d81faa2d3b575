// Stand-in for Firebase Remote Config's server exception (not served): a failure with the server's HTTP status.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigServerException(val httpStatusCode: Int, message: String, code: Code) :
    FirebaseRemoteConfigException(message, code)
