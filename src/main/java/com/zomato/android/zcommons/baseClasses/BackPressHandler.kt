package com.zomato.android.zcommons.baseClasses

interface BackPressHandler {
    /** True when the press was consumed. */
    fun handleBackPress(): Boolean
}
