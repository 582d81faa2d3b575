package com.zomato.reviewsFeed

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What the app does for the reviews kit: run the actions of its screens. */
interface ReviewsKitCommunicator {
    fun handleActionItemData(context: Context?, actionItemData: ActionItemData)
}
