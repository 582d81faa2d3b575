package com.zomato.android.zcommons.tabbed.data

/** A tab of the home's tab bar. */
data class Tab(val id: String?)
