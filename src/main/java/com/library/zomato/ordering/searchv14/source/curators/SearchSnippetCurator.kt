package com.library.zomato.ordering.searchv14.source.curators

import com.library.zomato.ordering.searchv14.data.HeaderItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns the search page's snippets into the items its lists draw. */
object SearchSnippetCurator {
    /** A list snippet gives its items in order; a snippet with none gives nothing. */
    fun curateSnippets(snippets: List<HeaderItem?>): List<UniversalRvData> = snippets.flatMap { it?.snippetData?.itemList.orEmpty() }
}
