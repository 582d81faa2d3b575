// Stand-in for Firebase Performance's PerfSession (not served).
package com.google.firebase.perf.session

class PerfSession
