// Stand-in for Firebase's DelegatingScheduledFuture completer, under its binary name (the app's code
// names it so): this$0 the future it completes.
package com.google.firebase.concurrent

class `g_2$a`(@JvmField val `this$0`: g_2) : g_2.b_2 {
    override fun set(value: Any?) = `this$0`.set(value)

    override fun setException(e: Throwable) = `this$0`.m(e as? Exception ?: RuntimeException(e))
}
