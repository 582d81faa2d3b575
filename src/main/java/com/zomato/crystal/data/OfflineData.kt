package com.zomato.crystal.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** What the page shows of an order while offline. */
data class OfflineData(
    val title: TextData?,
    val activeOrders: ArrayList<ActiveOrder>?,
    val switchOrderData: ActionItemData?,
    val items: ArrayList<SnippetResponseData>?,
    val crystalType: String?
) : Serializable
