/*
 * Dispatches LiveData values by kind. Kind 0 unwraps an Event's data as a nullable Boolean for the
 * PiP observer, and other kinds pass the raw value to a callback.
 */
package com.application.zomato.tabbed.home

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event

class HomeLiveDataObserver(
    val payload: Any,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> ((payload as HomePipLifecycleObserver).onEventReceived(((t as Event).data) as? Boolean))
            else -> (payload as Function1<Any?, Unit>).invoke(t)
        }
    }
}
