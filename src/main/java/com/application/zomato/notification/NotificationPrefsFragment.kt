package com.application.zomato.notification

import androidx.fragment.app.Fragment

/** The notification preferences page. */
class NotificationPrefsFragment : Fragment() {
    fun handleBackPress() {
        activity?.onBackPressed()
    }

    companion object
}
