package com.zomato.ui.atomiclib.data.overflowindicator

/** Draws a pager indicator whose current dot stretches into a dash as [animationProgress] goes from 0 to 1. */
class AnimatedDotDashIndicatorProvider {
    var animationProgress = 0f
}
