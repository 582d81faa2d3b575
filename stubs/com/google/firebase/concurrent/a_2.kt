// Stand-in for Firebase's CustomThreadFactory (not served): c the thread priority, d the StrictMode
// policy of its threads.
package com.google.firebase.concurrent

import android.os.StrictMode

class a_2(@JvmField val c: Int, @JvmField val d: StrictMode.ThreadPolicy?)
