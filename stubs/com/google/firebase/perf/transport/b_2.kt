// Stand-in for Firebase Performance's pending transport event (not served; R8 named it b_2): the
// metric builder (a) and the app state it was logged in (b).
package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.g_2

class b_2(@JvmField val a: g_2.b, @JvmField val b: ApplicationProcessState?)
