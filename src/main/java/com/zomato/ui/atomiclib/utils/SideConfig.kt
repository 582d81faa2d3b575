package com.zomato.ui.atomiclib.utils

/** The side of a view whose corners are rounded. */
enum class SideConfig { LEFT, RIGHT }
