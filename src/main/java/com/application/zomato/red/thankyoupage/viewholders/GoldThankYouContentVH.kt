/*
 * Holds the thank-you page's content row, along with an optional Interaction that the row can use
 * to ask for a deeplink to open.
 */
package com.application.zomato.red.thankyoupage.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The membership thank-you page's content row. */
class GoldThankYouContentVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun openDeeplink(deeplink: String)
    }
}
