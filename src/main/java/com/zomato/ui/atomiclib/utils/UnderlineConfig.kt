package com.zomato.ui.atomiclib.utils

/** An underline's colour and sizes in pixels; a [dashLength] of 0 draws a solid line. */
class UnderlineConfig(
    val color: Int,
    val gapDashWidth: Float,
    val offset: Float,
    val strokeWidth: Float,
    val dashLength: Float,
)
