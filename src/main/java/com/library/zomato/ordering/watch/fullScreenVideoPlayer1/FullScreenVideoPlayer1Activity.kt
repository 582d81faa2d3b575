package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Plays a list of videos full screen, starting at the given one (no player is bundled: it shows what plays).
 * Once laid out, and on each configuration change, the screen's shape goes to the player state (IndexedActionRunnable 0).
 */
class FullScreenVideoPlayer1Activity : AppCompatActivity() {
    lateinit var pageData: FullScreenVideoPlayer1PageData
    var viewModel: FullScreenVideoPlayer1PageVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageData = intent.getSerializableExtra(EXTRA_PAGE_DATA) as FullScreenVideoPlayer1PageData
        val video = pageData.videos.getOrNull(pageData.position)
        setContentView(TextView(this).apply {
            text = listOfNotNull(video?.parentData?.title?.text, video?.from?.url).joinToString("\n")
        })
        viewModel = ViewModelProvider(this).get(FullScreenVideoPlayer1PageVM::class.java)
        window.decorView.post(IndexedActionRunnable(this, 0))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        window.decorView.post(IndexedActionRunnable(this, 0))
    }

    object FullScreenVideoPlayerLauncher {
        fun start(activity: Activity, data: FullScreenVideoPlayer1PageData) {
            activity.startActivity(Intent(activity, FullScreenVideoPlayer1Activity::class.java).putExtra(EXTRA_PAGE_DATA, data))
        }
    }

    companion object {
        const val EXTRA_PAGE_DATA = "page_data"
    }
}
