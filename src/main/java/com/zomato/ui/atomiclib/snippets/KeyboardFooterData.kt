package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The buttons of the bar above the keyboard. */
class KeyboardFooterData(val button1Data: ButtonData?, val button2Data: ButtonData?)
