package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A sheet of actions over the cart; its buttons' actions run against its activity. */
class CartActionBottomSheet : BottomSheetDialogFragment() {
    lateinit var closeButtonContainer: View
    private lateinit var recyclerView: RecyclerView
    /** Set while the cart's rows change, so the next resize is animated. */
    var isUpdatingCartList = false

    fun getRecyclerView() = recyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            closeButtonContainer = FrameLayout(context).also { addView(it) }
            recyclerView = RecyclerView(context).also { addView(it) }
        }

    fun dismissSheet() = dismiss()

    fun handleClickAction(action: ActionItemData) {
        val activity = activity ?: return
        CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    companion object {
        /** The sheet's content takes at most this share of the screen's height. */
        const val MAX_CONTENT_HEIGHT_RATIO = 0.75
    }
}
