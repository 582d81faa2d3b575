// Stand-in for Amazon Pay's APayBrowserActivity (not served): the payment's browser page; a holds
// its state, whose j marks the operation as ended.
package com.amazon.apay.hardened.activity

import android.app.Activity

class APayBrowserActivity : Activity() {
    class State {
        @JvmField var j = false
    }

    @JvmField val a = State()
}
