package com.zomato.dining.zomatoPayV3.statusPage.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The pay status page's bottom strip: its snackbar text and its button. */
class ZPayDiningStatusPageBottomContainer(val button: ButtonData?, val snackbar: com.zomato.ui.atomiclib.data.text.TextData? = null)
