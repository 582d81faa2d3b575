package com.zomato.arkit.baseHelpers

/** Runs [function] when a handler gets to it; [kind] tells its posters apart. */
class DelayedRunnable(val kind: Int, val function: () -> Unit) : Runnable {
    override fun run() = function()
}
