package com.zomato.library.locations.share

/** What the shared-address page is asked to do: close, or show a message. */
sealed class SharedAddressAction {
    object CloseScreen : SharedAddressAction()
    class ShowToast(val message: String?) : SharedAddressAction()
}
