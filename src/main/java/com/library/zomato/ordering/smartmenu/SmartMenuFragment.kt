package com.library.zomato.ordering.smartmenu

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The menu's dishes one at a time, each with its AR view; the share button goes to [shareListener]. */
class SmartMenuFragment : Fragment() {
    var selectedIndex = 0
    var items: List<UniversalRvData>? = null
    var menuRepo: CartRepoImpl? = null
    var shareListener: ShareListener? = null
    var arHelper: SmartMenuARViewHelper? = null
    /** The categories the menu's category button lists. */
    var fabData: com.library.zomato.ordering.menucart.rv.data.MenuFabData? = null
    /** How the category button looks. */
    var fabButtonData: com.library.zomato.ordering.fab.MenuFabButtonData? = null

    var adapter: com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter? = null
    var menuViewModel: MenuViewModel? = MenuViewModel()

    /** The menu's view model as this page uses it: which rows a change touches. */
    class MenuViewModel {
        fun getItemUpdateHelper() = ItemUpdateHelper
    }

    /** A row is touched by a change that carries the row's own data. */
    object ItemUpdateHelper {
        fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean = data == payload
    }

    /** Rows changed: the page's dishes follow the list. */
    fun onItemsUpdated() {
        adapter?.let { items = it.items.toList() }
    }

    interface ShareListener {
        fun onShare(action: ActionItemData)
    }

    companion object {
        fun onFABButtonDataUpdated(fragment: SmartMenuFragment, data: com.library.zomato.ordering.fab.MenuFabButtonData?) {
            fragment.fabButtonData = data
        }

        fun onFabDataChanged(data: com.library.zomato.ordering.menucart.rv.data.MenuFabData?, fragment: SmartMenuFragment) {
            fragment.fabData = data
        }
    }
}
