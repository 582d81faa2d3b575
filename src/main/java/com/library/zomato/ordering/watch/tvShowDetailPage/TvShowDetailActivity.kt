package com.library.zomato.ordering.watch.tvShowDetailPage

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.lib.data.video.ShareData

/** A show's detail page. */
class TvShowDetailActivity : AppCompatActivity() {
    companion object {
        /** Shares the show through the system share sheet. */
        fun onShareClicked(activity: TvShowDetailActivity, share: ShareData?) {
            val text = share?.text ?: return
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text), null))
        }
    }
}
