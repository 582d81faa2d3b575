package com.grofers.quickdelivery.ui.screens.feed.views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.grofers.quickdelivery.ui.screens.feed.viewmodels.FeedViewModel

/** The quick-delivery feed; pulling it down refreshes its data. */
class FeedFragment : Fragment() {
    var header: View? = null
    var infoStrip: View? = null

    fun getViewModel(): FeedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
}
