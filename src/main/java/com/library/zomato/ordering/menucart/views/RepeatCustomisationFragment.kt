/*
 * Builds a two-button bottom sheet in code. The repeat button runs the onRepeat callback and then
 * dismisses the sheet. refreshCustomization does the same with onRefreshCustomization. Both
 * callbacks are nullable fields set by whoever opens the sheet, so an unset one is skipped and the
 * sheet still closes.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener

/** Asks whether to repeat a dish's last customisation; its other button opens the customisation again. */
class RepeatCustomisationFragment : BottomSheetDialogFragment() {
    /**
     * Run by refreshCustomization; while null, choosing again only closes the sheet.
     */
    var onRefreshCustomization: (() -> Unit)? = null
    /** Adds one more of the last customisation. */
    var onRepeat: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                id = R.id.customisation_repeat
                setText(R.string.customisation_repeat)
                setOnClickListener {
                    // The callback runs before dismiss, so it fires while the sheet is still
                    // added.
                    onRepeat?.invoke()
                    dismiss()
                }
            })
            addView(TextView(context).apply {
                id = R.id.customisation_choose_again
                setText(R.string.customisation_choose_again)
                setOnClickListener(MultiTargetClickListener(this@RepeatCustomisationFragment, 15))
            })
        }

    /**
     * Public, so code outside this class can drive the choose-again path. It runs the refresh
     * callback first and then closes.
     */
    fun refreshCustomization() {
        onRefreshCustomization?.invoke()
        dismiss()
    }

    companion object {
        const val TAG = "RepeatCustomisationFragment"
    }
}
