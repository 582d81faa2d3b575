package com.zomato.android.zcommons.popups

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData

/** An alert popup's data: the confetti played over it. */
class CustomAlertPopupData(val overlayConfettiAnimation: AnimationData? = null, val actionButton: ButtonData? = null)
