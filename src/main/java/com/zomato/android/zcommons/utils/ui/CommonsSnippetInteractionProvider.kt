package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the actions of the shared kit's snippets on a page ([trackingPageId]) of [activity]; [source] tells where from. */
class CommonsSnippetInteractionProvider(val trackingPageId: String?, val activity: FragmentActivity, val source: String?) {
    fun processClickAction(action: ActionItemData?) {
        TrackingManager.provider?.resolveClickAction(activity, action)
    }
}
