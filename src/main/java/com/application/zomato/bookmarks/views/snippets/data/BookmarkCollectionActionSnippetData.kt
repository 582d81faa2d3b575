package com.application.zomato.bookmarks.views.snippets.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A bookmark collection row's action button. */
class BookmarkCollectionActionSnippetData(val actionItemData: ActionItemData? = null) : Serializable
