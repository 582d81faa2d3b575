/*
 * Builds the feedback page's view in code as a list and keeps that list in recyclerView.
 */
package com.zomato.reviewsFeed.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The feedback page: a list of feedback rows. */
class FeedbackFragment : Fragment() {
    /**
     * Null until onCreateView runs.
     */
    var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // A LinearLayoutManager made this way lays rows out vertically.
            layoutManager = LinearLayoutManager(inflater.context)
            recyclerView = this
        }
}
