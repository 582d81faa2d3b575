// Stand-in for Firebase Performance's PerfSession (not served): a gives it as its message.
package com.google.firebase.perf.session

class PerfSession {
    fun a() = this
}
