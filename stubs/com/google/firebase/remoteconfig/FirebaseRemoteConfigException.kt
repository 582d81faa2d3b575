// Stand-in for Firebase Remote Config's exception (not served), with its error code.
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String, val code: Code) : Exception(message) {
    enum class Code { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR }
}
