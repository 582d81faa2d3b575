package com.zomato.dining.smartView

import android.animation.ValueAnimator

/** The restaurant's 3D view: its loading animation runs while the model loads. */
class SmartView3dHelper {
    val loadingAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply { repeatCount = ValueAnimator.INFINITE }
}
