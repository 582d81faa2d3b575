/*
 * Places a review display fragment for the restaurant id taken from the launching intent, and
 * shows whatever title that fragment reports in the title view.
 */
package com.zomato.reviewsFeed

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.reviewsFeed.review.display.listeners.ReviewDisplayListener
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment

/** A restaurant's reviews, opened by the "zomato://reviews/<restaurant id>" deep link. */
class ReviewActivity : AppCompatActivity(), ReviewDisplayListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        // On recreation the fragment manager brings the fragment back itself, so it is only placed
        // on a fresh start.
        if (savedInstanceState == null) {
            // The id is the data URI's last path segment; with no data or a non-numeric segment it
            // is 0.
            val resId = intent.data?.lastPathSegment?.toLongOrNull() ?: 0L
            supportFragmentManager.beginTransaction()
                .replace(R.id.review_display_container, ReviewDisplayFragment.newInstance(resId))
                .commitNow()
        }
    }

    override fun updateTitle(title: String) {
        requireViewById<TextView>(R.id.review_title).text = title
    }
}
