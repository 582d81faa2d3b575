package com.zomato.android.zcommons.search.renderers

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** Renders a generic search suggestion row. */
class AutoSuggestionGenericRenderer {
    /** A suggestion row's data. */
    class Data(val data: Item) : Serializable

    /** The suggestion: the recent search it stands for, its follow-up actions, its right button and its subtext. */
    class Item(
        val recentSearchData: BaseTrackingData? = null,
        val secondaryClickActions: List<ActionItemData>? = null,
        val rightButton: ButtonData? = null,
        val subText: TextData? = null,
    ) : Serializable
}
