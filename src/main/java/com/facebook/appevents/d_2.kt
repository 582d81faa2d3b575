package com.facebook.appevents

import androidx.fragment.app.Fragment

/**
 * Shared runnable; [kind] selects what [run] does with [target] and [argument]. Kinds 23 and 24: the
 * order-tracking map's work ([argument]) once its camera has stayed idle, if its fragment ([target]) is still added.
 */
class d_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        if ((target as Fragment).isAdded) (argument as Runnable).run()
    }
}
