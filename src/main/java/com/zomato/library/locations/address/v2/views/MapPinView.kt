package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The pin over the map's centre; it lifts while the map moves and drops back when the map rests. */
class MapPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun onMoveStarted() {
        animate().cancel()
        translationY = LIFT
    }

    companion object {
        const val LIFT = -24f
    }
}
