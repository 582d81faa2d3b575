package com.application.zomato.login

import androidx.lifecycle.ViewModel

/** The login screen's state that outlives its pages: its tracking. */
class LoginViewModel : ViewModel() {
    fun trackEvent(eventName: String) = LoginAnalytics.trackClick(eventName, "login_page", null)
}
