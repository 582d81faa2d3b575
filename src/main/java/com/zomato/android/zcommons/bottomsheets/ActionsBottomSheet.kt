/*
 * Builds a vertical list of plain text rows from the sheet data in its arguments. There is an
 * optional title row and one row per action, labelled with the action's type. A tap hands that
 * action to the tracking provider's resolver and then closes the sheet.
 */
package com.zomato.android.zcommons.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.lib.data.action.NextPageActionSheetData

/** A sheet listing the actions of its "model_data"; a tapped action runs and the sheet closes. */
class ActionsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing "model_data" argument gives null here, which leaves the sheet an empty list
        // with no title and no rows.
        val data = arguments?.getSerializable("model_data") as NextPageActionSheetData?
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        data?.title?.let { list.addView(TextView(inflater.context).apply { text = it }) }
        data?.actions.orEmpty().forEach { action ->
            list.addView(TextView(inflater.context).apply {
                // The row shows the raw action type string, not a display label.
                text = action.actionType
                setOnClickListener {
                    // The action runs only while the sheet is attached to an activity and a
                    // provider is set, but the sheet closes either way.
                    activity?.let { TrackingManager.provider?.resolveClickAction(it, action) }
                    dismiss()
                }
            })
        }
        return list
    }
}
