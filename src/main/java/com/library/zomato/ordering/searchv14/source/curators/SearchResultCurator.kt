package com.library.zomato.ordering.searchv14.source.curators

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns a page's snippets into list rows. */
object SearchResultCurator {
    /** The rows of the snippets whose data is a row; the others are dropped. */
    @JvmStatic
    fun curate(snippets: List<SnippetResponseData>): List<UniversalRvData> = snippets.mapNotNull { it.snippetData as? UniversalRvData }
}
