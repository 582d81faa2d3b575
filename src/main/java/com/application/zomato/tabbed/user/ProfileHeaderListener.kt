package com.application.zomato.tabbed.user

/** The profile tab's header: a tap opens the profile when signed in, login otherwise. */
interface ProfileHeaderListener {
    fun isLoggedIn(): Boolean
    fun openProfile()
    fun openLogin()
}
