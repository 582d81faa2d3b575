package com.zomato.reviewsFeed.feed.ui.fragment

import androidx.fragment.app.Fragment
import java.io.Serializable

/** A list of people of a post (its likers, its followers...). */
class FeedPeopleFragment : Fragment() {
    /** Which people, of which post. */
    class TypeData(val type: String? = null, val postId: String? = null) : Serializable
}
