package com.library.zomato.ordering.searchv14

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.zdatakit.utils.Utils

/** The search suggestions page; a suggestion's link opens from here. */
class AutoSuggestionV14Fragment : Fragment() {
    var viewModel: AutoSuggestViewModel? = null

    fun openDeeplink(deeplink: String, secondaryClickActions: List<ActionItemData>?, postbackParams: String?) {
        val context = context ?: return
        Utils.openDeeplink(context, deeplink, null)
    }
}
