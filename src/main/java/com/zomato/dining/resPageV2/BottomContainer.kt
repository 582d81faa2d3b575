package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The restaurant page's bottom strip; its first button runs the page's main action, and a second may sit beside it. */
class BottomContainer(val button1: ButtonData?, val button2: ButtonData? = null)
