package com.zomato.ui.atomiclib.data.button

/** How a row's buttons share its width. */
enum class ButtonAlignment {
    LEFT,
    EQUAL,
    CENTER
}
