package com.zomato.ui.atomiclib.utils

/** Blends two ARGB colours: fraction 0 gives the start colour, 1 the end colour. */
class ArgbEvaluator {
    fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any =
        android.animation.ArgbEvaluator().evaluate(fraction, startValue, endValue)
}
