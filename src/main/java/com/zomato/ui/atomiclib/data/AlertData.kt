package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** An alert with its positive button. */
class AlertData(val positiveAction: ButtonData?, val neutralAction: ButtonData? = null, val negativeAction: ButtonData? = null)
