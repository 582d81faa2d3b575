package com.zomato.reviewsFeed.feedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Holds the feedback page; photos picked in the gallery come back to it. */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, FeedbackFragment()).commit()
        }
    }
}
