/*
 * Holds a bubble's row of actionable icons and the interaction that receives a tapped icon's
 * action.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import java.lang.ref.WeakReference

/** The actionable icons under a chat bubble. */
class ActionableIconsViewHolder(val rootView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(rootView) {
    interface Interaction {
        /**
         * The view arrives in a WeakReference, so the receiver does not keep it alive.
         */
        fun onActionableIconClicked(action: ChatBaseAction?, view: WeakReference<View>)
    }
}
