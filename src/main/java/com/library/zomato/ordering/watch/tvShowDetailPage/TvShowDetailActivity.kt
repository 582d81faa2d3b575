package com.library.zomato.ordering.watch.tvShowDetailPage

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.lib.data.video.ShareData

/** A show's detail page. */
class TvShowDetailActivity : AppCompatActivity() {
    // The header's title lines fade as the app bar collapses.
    var scrollOffset = 0f
    var collapseThreshold = -1.0f
    var headerAlpha = 1.0f
    lateinit var bottomSheetTitle: View
    lateinit var bottomSheetSubtitle1: View
    lateinit var bottomSheetSubtitle2: View
    lateinit var bottomSheetSubtitle3: View
    lateinit var separator: View
    var isHeaderCollapsed = false
        private set

    fun onHeaderCollapsed() {
        isHeaderCollapsed = true
    }

    fun onHeaderExpanded() {
        isHeaderCollapsed = false
    }

    companion object {
        /** Shares the show through the system share sheet. */
        fun onShareClicked(activity: TvShowDetailActivity, share: ShareData?) {
            val text = share?.text ?: return
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text), null))
        }
    }
}
