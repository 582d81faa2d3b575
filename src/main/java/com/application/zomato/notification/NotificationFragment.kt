package com.application.zomato.notification

import androidx.fragment.app.Fragment

/** The notifications page; its switch turns the notifications on or off through [listener]. */
class NotificationFragment : Fragment() {
    interface Listener {
        fun onNotificationToggled(isChecked: Boolean)
    }

    var listener: Listener? = null
}
