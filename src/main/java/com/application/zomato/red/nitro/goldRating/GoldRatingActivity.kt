/*
 * Builds a page with a title naming the restaurant from the feedback config and a five-star rating
 * bar; the config has to come in the intent under EXTRA_CONFIG, as newIntent puts it there.
 */
package com.application.zomato.red.nitro.goldRating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** The Gold rating page: the user rates the restaurant that the feedback config names. */
class GoldRatingActivity : AppCompatActivity() {
    lateinit var config: GoldFeedbackConfig
        private set
    lateinit var titleView: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A hard cast, so an intent without the config throws here; start the page through
        // newIntent.
        config = intent.getSerializableExtra(EXTRA_CONFIG) as GoldFeedbackConfig
        // The restaurant id fills the string's format argument, so resId 42 puts 42 into the
        // title.
        titleView = TextView(this).apply { text = getString(R.string.gold_rating_title, config.resId) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            // A RatingBar only shows exactly numStars stars when its width wraps its content;
            // stretched wider it could draw more.
            addView(RatingBar(this@GoldRatingActivity).apply { numStars = 5 },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
    }

    companion object {
        const val EXTRA_CONFIG = "gold_feedback_config"

        @JvmStatic
        fun newIntent(context: Context, config: GoldFeedbackConfig): Intent =
            Intent(context, GoldRatingActivity::class.java).putExtra(EXTRA_CONFIG, config)
    }
}
