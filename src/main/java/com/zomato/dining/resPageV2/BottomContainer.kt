package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The restaurant page's bottom strip; its first button runs the page's main action. */
class BottomContainer(val button1: ButtonData?)
