package com.zomato.dining.zomatoPayV3.statusPage.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The pay status page's bottom strip and its button. */
class ZPayDiningStatusPageBottomContainer(val button: ButtonData?)
