/*
 * A FrameLayout that adds one TextView as its like button when constructed and keeps track of
 * whether the post is liked.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The like and comment row under a post. */
class SocialActionSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var requiresNetwork = true
    var isLiked = false
        /**
         * Private setter: only setLikeState changes isLiked, which keeps it matched to the
         * button's selected flag.
         */
        private set
    val likeButton: TextView = TextView(context).also { addView(it) }

    fun setLikeState(liked: Boolean, animate: Boolean) {
        isLiked = liked
        likeButton.isSelected = liked
    }
}
