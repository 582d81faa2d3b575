package com.library.zomato.ordering.orderForSomeOne.view.viewrenderer

import com.library.zomato.ordering.orderForSomeOne.data.ContactSectionItem

/** Draws the contact rows; [listener] hears their taps. */
class ContactSectionViewRenderer(val listener: Listener?) {
    interface Listener {
        fun onContactClicked(item: ContactSectionItem?)
    }
}
