package com.zomato.android.zcommons.loginless

/** What the user was doing when asked to log in. */
enum class UserLoggedInAction {
    ADD_FAVORITE,
    CUSTOM,
}
