// Stand-in for Firebase Performance's PerfMetric message (not served; R8 named it g_2): a gives its
// protobuf bytes.
package com.google.firebase.perf.v1

class g_2(private val bytes: ByteArray) {
    fun a(): ByteArray = bytes.copyOf()
}
