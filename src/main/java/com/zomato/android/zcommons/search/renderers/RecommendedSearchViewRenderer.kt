package com.zomato.android.zcommons.search.renderers

import java.io.Serializable

/** Renders the recommended searches row. */
class RecommendedSearchViewRenderer {
    class Data(val data: Item) : Serializable

    /** The row's place in the list. */
    class Item(val position: Int? = null) : Serializable
}
