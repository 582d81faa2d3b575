package com.zomato.android.zcommons.anim

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The progress shown while a dining order is placed: its cancel button and what cancelling runs. */
class DineActionProgressData(val cancelButton: ButtonData? = null, val animCancelLambda: () -> Unit = {})
