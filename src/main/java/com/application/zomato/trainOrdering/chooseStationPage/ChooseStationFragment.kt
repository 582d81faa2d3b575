/*
 * Keeps the page's toolbar, its expanded and collapsed colours, a proceed button and a list
 * adapter, and passes tapped actions to the shared resolver.
 */
package com.application.zomato.trainOrdering.chooseStationPage

import android.view.View
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The choose-station page of train ordering: its toolbar blends colours as the header collapses. */
class ChooseStationFragment : Fragment() {
    var adapter: UniversalAdapter? = null
    /**
     * This is a Lazy holder, so the evaluator is created only when its value is first read.
     */
    val argbEvaluator = lazy { ArgbEvaluator() }
    /**
     * Both colours stay 0 until they are set.
     */
    var expandedToolbarColor = 0
    var collapsedToolbarColor = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: View
    var proceedButton: ZButtonWithLoader? = null

    /**
     * Skipped while detached, because activity is then null.
     */
    fun handleClickAction(action: ActionItemData) {
        activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
