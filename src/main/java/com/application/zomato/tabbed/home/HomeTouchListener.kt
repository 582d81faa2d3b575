/*
 * A touch listener whose role depends on kind. Kind 0 drags a floating PiP video around the screen
 * and treats small or motionless gestures as taps. Other kinds report chat bubble swipes once the
 * finger lifts. State such as offsets, extents and moveStatus lives on the owner object, so it
 * carries across the separate events of one gesture.
 */
package com.application.zomato.tabbed.home

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class HomeTouchListener(
    val owner: Any,
    val kind: Int,
    val view: Any,
    val extra: Any?
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            // The owner's gesture detector gets each event first. If it handles the event, the
            // drag logic is skipped for that event.
            0 -> (owner as HomePipLifecycleObserver).run {
                val videoView = view as ZFloatingVideoView
                val videoControlModel = extra as NonContainerVideoAllControlsType1VM?
                if (gestureDetector?.onTouchEvent(event) == true) return true
                // moveStatus: 0 = pressed, 2 = dragging, 1 = released
                when (event.action) {
                    // Down, move and up each fold the view's current position into the min/max
                    // extents, which later decide whether the gesture counts as a tap.
                    MotionEvent.ACTION_DOWN -> {
                        minX = min(
                            minX,
                            v.x
                        )
                        minY = min(
                            minY,
                            v.y
                        )
                        maxX = max(
                            maxX,
                            v.x
                        )
                        maxY = max(
                            maxY,
                            v.y
                        )
                        // The offset keeps the finger's grip point fixed on the view. With v.x =
                        // 100 and rawX = 160, offsetX is -60, so a later rawX of 200 puts the view
                        // at 140.
                        offsetX = v.x - event.rawX
                        offsetY = v.y - event.rawY
                        moveStatus = 0
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Each axis moves only if the whole view would stay within the display. A
                        // move that would overflow leaves that axis where it was instead of
                        // clamping it. For example, with a 2000 px display height and a 300 px
                        // view, a target y of 1800 would end at 2100, so y stays unchanged.
                        if (event.rawY + offsetY >= 0.0f && event.rawY + offsetY + v.height <= activity.resources.displayMetrics.heightPixels) {
                            v.y = event.rawY + offsetY
                        }
                        if (event.rawX + offsetX >= 0.0f && event.rawX + offsetX + v.width <= activity.resources.displayMetrics.widthPixels) {
                            v.x = event.rawX + offsetX
                        }
                        minX = min(
                            minX,
                            v.x
                        )
                        minY = min(
                            minY,
                            v.y
                        )
                        maxX = max(
                            maxX,
                            v.x
                        )
                        maxY = max(
                            maxY,
                            v.y
                        )
                        moveStatus = 2
                    }
                    MotionEvent.ACTION_UP -> {
                        minX = min(
                            minX,
                            v.x
                        )
                        minY = min(
                            minY,
                            v.y
                        )
                        maxX = max(
                            maxX,
                            v.x
                        )
                        maxY = max(
                            maxY,
                            v.y
                        )
                        // A release straight after down, with no move, is a tap. If expandOnTap is
                        // 0 the tap toggles the video controls; otherwise it collapses the PiP.
                        // Nothing happens while a collapse is already running.
                        if (moveStatus == 0 && !isCollapsing) {
                            if (videoView.viewModelInteraction?.videoData?.snippetVideoConfig?.expandOnTap == 0) {
                                videoControlModel?.controlsInteraction?.let { it.handleVideoTap() }
                            } else {
                                collapsePip(HomePipLifecycleObserver.PIPCollapseStatus.VIDEO_TAP)
                            }
                        } else if (!isCollapsing && (abs(minX - maxX) < 5 || abs(minY - maxY) < 5)) {
                            // Barely moved: handle it as a tap
                            if (videoView.viewModelInteraction?.videoData?.snippetVideoConfig?.expandOnTap == 0) {
                                // This is reached after a move whose spread is under 5 px on
                                // either axis. Because the test uses or, a 200 px horizontal drag
                                // with a 2 px vertical spread still lands here.
                                videoControlModel?.controlsInteraction?.let { it.handleVideoTap() }
                            } else {
                                collapsePip(HomePipLifecycleObserver.PIPCollapseStatus.VIDEO_TAP)
                            }
                            return false
                        }
                        moveStatus = 1
                        // The extents return to sentinels so the next gesture starts fresh. Min
                        // starts at the largest int and max at the smallest, so the first position
                        // recorded replaces both.
                        maxX = Int.MIN_VALUE.toFloat()
                        maxY = Int.MIN_VALUE.toFloat()
                        minX = Int.MAX_VALUE.toFloat()
                        minY = Int.MAX_VALUE.toFloat()
                    }
                }
                // The PiP branch consumes the event in every path except the near-tap release
                // above, which returns false.
                true
            }
            else -> (owner as ChatWindow.SwipeCallback).run {
                // The swipe branch reads translationX set elsewhere and acts only when the touch
                // ends, on up or cancel. The released state is stored on the callback.
                val viewHolder = view as RecyclerView.ViewHolder
                val fragment = extra as ChatWindow
                isTouchReleased = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
                if (isTouchReleased) {
                    // The swipe must reach 60% of swipeLimit, converted from dp to pixels. For
                    // example, a swipeLimit of 80 needs 48 dp of travel in either direction.
                    if (Math.abs(viewHolder.itemView.translationX) >= ViewUtils.dpToPixels(swipeLimit * 0.6f)) {
                        // Positive translation means a swipe to the right. The item at the
                        // holder's adapter position is reported, with feedback, only if it is a
                        // BaseBubbleData.
                        if (viewHolder.itemView.translationX > 0) {
                            val data = fragment.chatAdapter?.getItem(viewHolder.adapterPosition) as UniversalRvData?
                            if (data is BaseBubbleData) {
                                fragment.interaction?.onBubbleSwipedRight(data)
                                ChatViewHelper.performSwipeFeedback(viewHolder.itemView)
                            }
                        } else {
                            val data = fragment.chatAdapter?.getItem(viewHolder.adapterPosition) as UniversalRvData?
                            if (data is BaseBubbleData) {
                                fragment.interaction?.onBubbleSwipedLeft(data)
                                ChatViewHelper.performSwipeFeedback(viewHolder.itemView)
                            }
                        }
                    }
                }

                // Returning false leaves the touch unconsumed, so the item's other touch handling
                // still receives it.
                false
            }
        }
    }
}
