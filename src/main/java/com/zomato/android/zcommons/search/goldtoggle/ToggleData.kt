package com.zomato.android.zcommons.search.goldtoggle

import java.io.Serializable

/** The membership toggle: its label and whether it starts on. */
class ToggleData(
    val title: String? = null,
    val isToggled: Boolean = false
) : Serializable
