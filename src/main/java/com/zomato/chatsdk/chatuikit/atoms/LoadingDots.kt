package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * The chat's typing dots: each dot jumps up by [jumpHeight] and back over twice [jumpDuration] ms, starting at its
 * own time once [animationStartTime] has passed.
 */
class LoadingDots(context: Context) : LinearLayout(context) {
    var dotCount = 3
    var dotViews: List<View>? = null
    var animationStartTime = 0
    var jumpDuration = 400
    var jumpHeight = 0f
    var dotStartTimes: List<Int>? = null
    var dotPeakTimes: List<Int>? = null
    var dotEndTimes: List<Int>? = null
}
