/*
 * Holds what a feed review's layout binds to: the review's data and the click handlers for its
 * header, text, images and full post, all null until set.
 */
package com.application.zomato.user.profile.viewModel

import androidx.databinding.BaseObservable
import com.application.zomato.user.profile.model.FeedReviewItemRvData
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet
import com.zomato.ui.atomiclib.data.interfaces.FullPostClickListener
import com.zomato.zdatakit.interfaces.ReviewImageClickListener
import com.zomato.zdatakit.interfaces.ReviewSnippetData

/** A review in the feed, bound to its layout by FeedReviewBinding. */
class FeedReviewViewModel : BaseObservable() {
    @JvmField var rvData: FeedReviewItemRvData? = null
    @JvmField var reviewSnippetData: ReviewSnippetData? = null
    @JvmField var reviewImageClickListener: ReviewImageClickListener? = null
    @JvmField var headerClickAction: FeedItemActions.FeedClickAction? = null
    @JvmField var fullPostClickListener: FullPostClickListener? = null
    @JvmField var reviewTextClickAction: FeedItemActions.FeedClickAction? = null
    var headerData: FeedHeaderSnippet.Data? = null
}
