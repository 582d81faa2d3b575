package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The mini cart's settings: its right button. */
class MiniCartConfig(val rightButtonData: ButtonData? = null)
