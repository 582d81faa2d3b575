// Stand-in for the Facebook SDK's CrashShieldHandler (not served): a class whose work threw is
// marked as crashing, and its work is skipped from then on.
package com.facebook.internal.instrument.crashshield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun a(o: Any, e: Throwable) {
        crashingObjects.add(o)
        Log.w("CrashShieldHandler", "disabled after a crash", e)
    }

    @JvmStatic
    fun b(o: Any): Boolean = crashingObjects.contains(o)
}
