/*
 * Shows one review's text and deletes it on request, both on lifecycleScope. A successful delete
 * is broadcast through the shared ReviewUserActionObservable, where ReviewViewModel drops that row
 * and this screen's own finish observer hears it too. The observer is added in onCreate and
 * removed in onDestroy.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.library.zomato.commonskit.ApiServiceFactory
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.FeedRepoImpl
import com.zomato.ui.android.observables.response.UserActionResponse
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.launch

/**
 * One review (the "post_id" extra). Deleting it tells the review screens, and this screen closes
 * once the deletion of its post is reported.
 */
class ReviewDetailActivity : AppCompatActivity() {

    private val repo = FeedRepoImpl(ApiServiceFactory.create(FeedApiService::class.java))
    private val finishObserver = ReviewDetailFinishObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_detail)
        ReviewUserActionObservable.getInstance().addObserver(finishObserver)
        // A missing extra gives an empty post id.
        val postId = intent.getStringExtra("post_id").orEmpty()
        val text = requireViewById<TextView>(R.id.review_detail_text)
        lifecycleScope.launch {
            // On failure the exception's message takes the review's place.
            text.text = try {
                repo.getReview(postId).text
            } catch (e: Exception) {
                e.message
            }
        }
        requireViewById<View>(R.id.review_detail_delete).setOnClickListener {
            lifecycleScope.launch {
                // The post id the server returns is what gets broadcast; a failure shows its
                // message and yields null, so nothing is broadcast.
                val deleted = try {
                    repo.deleteReview(postId).postId
                } catch (e: Exception) {
                    text.text = e.message
                    null
                }
                // Source REVIEW_DETAILS, success true and the deleted post id; the success flag is
                // what lets ReviewViewModel remove the row.
                deleted?.let { ReviewUserActionObservable.getInstance().notifyAction(UserActionResponse(ObservableSourceType.REVIEW_DETAILS, true, it)) }
            }
        }
    }

    override fun onDestroy() {
        ReviewUserActionObservable.getInstance().deleteObserver(finishObserver)
        super.onDestroy()
    }
}
