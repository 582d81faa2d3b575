package com.application.zomato.tabbed.home

import android.view.GestureDetector
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows and collapses the home's floating (PiP) video; HomeTouchListener keeps its drag state here.
 */
class HomePipLifecycleObserver(val activity: HomeActivity) : LifecycleEventObserver {

    enum class PIPCollapseStatus { VIDEO_TAP, HIDDEN, ACTIVITY_DESTROYED }

    var gestureDetector: GestureDetector? = null
    var minX = Int.MAX_VALUE.toFloat()
    var minY = Int.MAX_VALUE.toFloat()
    var maxX = Int.MIN_VALUE.toFloat()
    var maxY = Int.MIN_VALUE.toFloat()
    var offsetX = 0f
    var offsetY = 0f
    var moveStatus = 1
    var isCollapsing = false
    var lastCollapseStatus: PIPCollapseStatus? = null
        private set

    /** True shows the floating video, sliding its container up into place; anything else hides it. */
    fun onEventReceived(show: Boolean?) {
        if (show != true) {
            collapsePip(PIPCollapseStatus.HIDDEN)
            return
        }
        isCollapsing = false
        val container = activity.getBinding().pipContainer
        container.visibility = View.VISIBLE
        activity.getBinding().floatingVideoControls.player = activity.getBinding().floatingVideo.player
        container.translationY = activity.resources.displayMetrics.heightPixels.toFloat()
        container.post(HomeTranslateRunnable(container, activity))
    }

    fun collapsePip(status: PIPCollapseStatus) {
        isCollapsing = true
        lastCollapseStatus = status
        activity.getBinding().pipContainer.visibility = View.GONE
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) collapsePip(PIPCollapseStatus.ACTIVITY_DESTROYED)
    }
}
