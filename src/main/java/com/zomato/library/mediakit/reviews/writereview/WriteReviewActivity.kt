package com.zomato.library.mediakit.reviews.writereview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Holds the write-review page for one restaurant; the link's rating and source come along as its arguments. */
class WriteReviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WriteReviewFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }

    companion object {
        const val RES_ID = "res_id"
        const val RATING = "rating"
        const val REVIEW_ID = "review_id"
        const val SOURCE = "source"

        @JvmStatic
        fun newIntent(context: Context, resId: Int, rating: Double, reviewId: Int, source: String?): Intent =
            Intent(context, WriteReviewActivity::class.java)
                .putExtra(RES_ID, resId)
                .putExtra(RATING, rating)
                .putExtra(REVIEW_ID, reviewId)
                .putExtra(SOURCE, source)
    }
}
