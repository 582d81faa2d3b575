/*
 * Handles a click in one of three ways, chosen by kind. Kind 0 applies a track selection for the
 * clicked track and closes the settings window. Kind 1 detaches an overlay frame from its parent
 * and unregisters a layout listener. Any other kind passes the button's click action to an aerobar
 * handler. The four untyped slots are cast to different types in each branch, so the caller must
 * supply objects that match the kind it passes, or the casts throw.
 */
package androidx.media3.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import com.google.common.collect.ImmutableList
import com.library.zomato.ordering.menucart.rv.viewholders.OverlayGlobalLayoutListener
import com.library.zomato.ordering.menucart.rv.viewholders.OverlayViewHolder
import com.zomato.android.zcommons.aerobar.AerobarActionHandler
import com.zomato.android.zcommons.aerobar.AerobarItemView
import com.zomato.ui.lib.data.action.AddBottomViewActionData

class l_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : View.OnClickListener {

        override fun onClick(view: View?) {
            if (kind == 0) {
                val adapter = first as PlayerControlView.TrackSelectionAdapter
                val player = second as Player
                val trackGroup = third as TrackGroup
                val holder = fourth as PlayerControlView.TrackInformation
                // Nothing changes unless the player reports command 29 as available; otherwise the
                // click is ignored.
                if (player.isCommandAvailable(29)) {
                    // The override replaces the selection for this group with the single track
                    // index. It also re-enables the track type, so a type that was disabled
                    // becomes active again.
                    player.setTrackSelectionParameters(player.trackSelectionParameters.buildUpon().setOverrideForType(TrackSelectionOverride(trackGroup, ImmutableList.of(holder.trackIndex))).setTrackTypeDisabled(holder.trackGroup.mediaTrackGroup.type, false).build())
                    // The adapter's shown selection is updated only after the new parameters have
                    // been set on the player.
                    adapter.onTrackSelection(holder.trackName)
                    adapter.`this$0`.settingsWindow.dismiss()
                }
                return
            }

            if (kind == 1) {
                val viewGroup = first as ViewGroup?
                if (viewGroup != null) {
                    // If the parent is null, the frame is not removed, but the layout listener
                    // below is still unregistered.
                    viewGroup.removeView(second as FrameLayout)
                }
                val viewHolder = third as OverlayViewHolder
                viewHolder.containerView.getViewTreeObserver().removeOnGlobalLayoutListener(fourth as OverlayGlobalLayoutListener)
                return
            }

            // Every kind other than 0 or 1 ends up here, including negative values.
            val actionHandler = first as AerobarActionHandler?
            val itemData = second as AddBottomViewActionData
            val aerobarView = third as AerobarItemView
            val position = fourth as Int?
            if (actionHandler != null) {
                // A null handler makes the click a no-op, while a null clickAction is still passed
                // on to the handler.
                actionHandler.handleClickAction(itemData.buttonData?.clickAction, aerobarView.context, position)
            }
        }
    }
