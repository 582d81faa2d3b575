/*
 * Relays a click to the view model's listener with its event; a null event or listener does
 * nothing.
 */
package com.application.zomato.search.events.viewModel

import com.zomato.ui.android.internal.listeners.ClickListeners

class EventClickForwarder(val itemViewModel: EventItemViewModel) : ClickListeners.Callback {
    override fun onClicked() {
        itemViewModel.event?.let { itemViewModel.listener?.onEventSelected(it) }
    }
}
