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

    interface ShareListener {
        fun onShare(action: ActionItemData)
    }
}
