/*
 * Dispatches a click on an item at a known position to one of three targets, chosen by actionId: a
 * playback-speed list, a cart screen's tabs, or a restaurant menu adapter. Each branch casts
 * target to the type it needs, so actionId and target must be paired correctly when the listener
 * is built; a mismatched pair throws ClassCastException when clicked. The meaning of position
 * depends on the branch: it is a speed index, a tab index, or a menu item index.
 */
package androidx.media3.ui

import android.view.View
import com.application.zomato.databinding.ResMenuCartBinding
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.zomato.restaurantkit.newRestaurant.adapters.RestaurantMenuAdapter
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

// Click listener for positioned items: actionId picks the handler, position is the clicked item's index.
class ActionClickListener2(val target: Any, val position: Int, val actionId : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                target as PlayerControlView.PlaybackSpeedAdapter
                val base : Int = target.selectedIndex
                val tops : PlayerControlView = target.`this$0`
                // The speed changes only when the clicked row differs from the selected one. For
                // example, with selected 1 and clicked 1 nothing is set, but the settings window
                // is still dismissed below.
                if (position != base) tops.setPlaybackSpeed(target.playbackSpeeds[position])
                tops.settingsWindow.dismiss()
            }
            1 -> {
                target as ResMenuCartActivity
                // The pause path runs only when the app bar is expanded and video is playing. It
                // turns the drag arrow to 180 degrees, pauses, selects the clicked tab, and
                // returns before the reset path.
                if (target.appBarState === AppBarStateChangeListener.State.EXPANDED) {
                    val playerView: MediaSnippetType1VideoView? = target.videoView
                    // Comparing with true treats a null anywhere in the chain as not playing,
                    // which sends control to the reset path.
                    val state: Boolean = playerView?.videoVM?.playerHelper?.isPlaying() == true
                    if (state) {
                        val binding: ResMenuCartBinding? = target.binding
                        val arrow: View? = binding?.dragButton
                        if (arrow != null) {
                            val animation: android.view.ViewPropertyAnimator? = arrow.animate()
                            if (animation != null) {
                                val animator: android.view.ViewPropertyAnimator? = animation.rotation(180.0f)
                                if (animator != null) {
                                    animator.start()
                                }
                            }
                        }
                        target.pauseVideo()
                        target.updateSelectedTab(position, false)
                        return
                    }
                }
                val binding: ResMenuCartBinding? = target.binding
                val arrow: View? = binding?.dragButton
                if (arrow != null) {
                    val animation: android.view.ViewPropertyAnimator? = arrow.animate()
                    if (animation != null) {
                        val animator: android.view.ViewPropertyAnimator? = animation.rotation(0.0f)
                        if (animator != null) {
                            animator.start()
                        }
                    }
                }

                // The reset path turns the arrow back to 0 degrees and always selects tab 0 with
                // true, whatever position was clicked.
                target.updateSelectedTab(0, true)
            }
            else -> {
                // Any actionId other than 0 or 1 ends here; the click is dropped when the adapter
                // has no menu listener.
                target as RestaurantMenuAdapter
                val listener: RestaurantMenuAdapter.MenuClickListener? = target.menuClickListener
                if (listener != null) {
                    listener.onMenuItemClicked(position)
                }
            }
        }
    }
}
