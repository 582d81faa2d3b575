package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The experience page's bottom strip and its button. */
class BottomContainer(val button: ButtonData?)
