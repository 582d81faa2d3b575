package com.library.zomato.ordering.dine.commons.snippets.billInfoItemView

/** Runs [function]; [kind] tells its posters apart. */
class FunctionRunnable(val kind: Int, val function: () -> Unit) : Runnable {
    override fun run() = function()
}
