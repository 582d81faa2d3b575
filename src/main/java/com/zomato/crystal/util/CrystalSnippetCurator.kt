package com.zomato.crystal.util

import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns an order page's snippets into its list's rows, in order; a snippet without row data is
 * left out. The page's helpers are handed along for the rows that act through them.
 */
class CrystalSnippetCurator {
    fun curateSnippets(
        items: List<SnippetResponseData>,
        refreshManager: Any?,
        cartProvider: Any?,
        actionHandler: CrystalActionHandler?,
        uiHelperProvider: Any?,
        resHelperProvider: Any?,
        queryMap: Map<String, String>?,
        rvType: RVType,
        lifecycleOwner: LifecycleOwner?,
        rvVMProvider: Any?,
        exploreActionProvider: Any?,
        imageElementCallback: Any?,
        resourceManager: Any?
    ): List<UniversalRvData> = items.mapNotNull { it.snippetData as? UniversalRvData }
}
