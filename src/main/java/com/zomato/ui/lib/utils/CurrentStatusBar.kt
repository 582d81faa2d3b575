package com.zomato.ui.lib.utils

/** The status bar's style: DARK draws dark icons (on a light bar), LIGHT draws light icons. */
enum class CurrentStatusBar { DARK, LIGHT }
