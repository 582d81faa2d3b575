/*
 * Passes the bookmarks page's actions to the shared resolver, using the context given at
 * construction.
 */
package com.application.zomato.user.bookmarks

import android.content.Context
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the bookmarks page's button actions. */
class BookmarksActionHandler(private val context: Context) {
    /**
     * The action, even a null one, is passed on unchanged, and the resolver's result is returned.
     */
    fun handleClickAction(action: ActionItemData?) =
        CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
}
