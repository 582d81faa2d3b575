/*
 * Posts a FragmentPostAction to the fragment's handler one second later. If the fragment has no
 * handler, it first creates and stores one.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Handler

internal class HandlerPostHandler(private val fragment: BaseCartFragment) : Function1<Void?, Unit> {
    override fun invoke(it: Void?) {
        with(fragment) {
            if (handler == null) {
                updateHandler(Handler())
            }
            handler?.postDelayed(FragmentPostAction(fragment, 0), 1000)
        }
    }
}
