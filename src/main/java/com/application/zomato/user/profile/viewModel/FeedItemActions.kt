package com.application.zomato.user.profile.viewModel

import android.view.View

/** The actions a feed item's views take. */
interface FeedItemActions {
    /** A tap on part of a feed item. */
    interface FeedClickAction : View.OnClickListener
}
