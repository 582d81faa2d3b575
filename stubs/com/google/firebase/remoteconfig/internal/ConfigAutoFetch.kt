// Stand-in for Firebase Remote Config's ConfigAutoFetch (not served): reads the realtime stream of the
// connection (b) it was made for; no config is fetched from what it reads.
package com.google.firebase.remoteconfig.internal

import java.io.InputStream
import java.net.HttpURLConnection

class ConfigAutoFetch(@JvmField val b: HttpURLConnection?) {
    fun b(inputStream: InputStream) {
        inputStream.readBytes()
    }
}
