package com.zomato.ui.android.baseClasses

/** How a screen wants its status bar. */
class StatusBarConfig {
    /** LIGHT: dark icons over a light bar; DARK: light icons over a dark bar. */
    enum class StatusBarColorType { LIGHT, DARK }
}
