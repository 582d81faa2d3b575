package com.application.zomato.tabbed.home

import android.content.ComponentCallbacks2
import android.view.GestureDetector
import android.view.View
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.commons.events.CommonsEvent

/**
 * Shows and collapses the home's floating (PiP) video; HomeTouchListener keeps its drag state here.
 */
class HomePipLifecycleObserver(val activity: HomeActivity) : LifecycleEventObserver, Consumer<Int> {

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
        activity.pipBackHandler.isEnabled = true
        val container = activity.getBinding().pipContainer
        container.visibility = View.VISIBLE
        activity.getBinding().floatingVideoControls.player = activity.getBinding().floatingVideo.player
        container.translationY = activity.resources.displayMetrics.heightPixels.toFloat()
        container.post(HomeTranslateRunnable(container, activity))
    }

    fun collapsePip(status: PIPCollapseStatus) {
        isCollapsing = true
        lastCollapseStatus = status
        activity.pipBackHandler.isEnabled = false
        activity.getBinding().pipContainer.visibility = View.GONE
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            collapsePip(PIPCollapseStatus.ACTIVITY_DESTROYED)
            activity.removeOnTrimMemoryListener(this)
        }
    }

    companion object {
        /** An event whose data is a Boolean shows (true) or hides the floating video; others are ignored. */
        @JvmStatic
        fun handleEvent(observer: HomePipLifecycleObserver, event: CommonsEvent?) {
            (event?.data as? Boolean)?.let { observer.onEventReceived(it) }
        }
    }

    /** When memory runs critically low the floating video is hidden. */
    override fun accept(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) collapsePip(PIPCollapseStatus.HIDDEN)
    }
}
