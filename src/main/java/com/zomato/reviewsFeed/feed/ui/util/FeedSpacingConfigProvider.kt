package com.zomato.reviewsFeed.feed.ui.util

import com.zomato.commons.helpers.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper

/** Feed rows sit a base spacing apart; the last one has none. */
class FeedSpacingConfigProvider(private val adapter: UniversalAdapter) : SpacingHelper.SpacingProvider {
    override fun getBottomSpacing(position: Int) =
        if (position < adapter.itemCount - 1) ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) else 0
}
