/*
 * A dialog fragment whose view is a single text view built in onCreateView, and which resolves
 * button actions against its host activity.
 */
package com.grofers.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zomato.ui.atomiclib.atom.ZTextView
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The quick-delivery order page's generic sheet; its buttons' actions run against its activity. */
class GenericBottomSheet : DialogFragment() {
    class Binding(val textView: ZTextView?)

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(ZTextView(inflater.context))
        // Non-null here, since the text view was just created.
        return binding.textView!!
    }

    fun handleClickAction(action: ActionItemData) {
        // When the sheet is not attached to an activity, activity is null and the action is
        // dropped.
        val activity = activity ?: return
        CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
