/*
 * A bottom sheet with an instruction field, a save button and a cancel button. Saving writes the
 * typed text, wrapped in a SpecialInstructionResult, into the parent cart fragment's view model
 * event, then dismisses. If the parent is not a BaseCartFragment, the text is dropped and the
 * sheet just closes. After the view is created, a task is posted to it. bindView, given the sheet
 * and its view, expands the sheet to full height.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.google.android.exoplayer2.TaskDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.models.SpecialInstructionResult
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.menucart.views.BaseCartFragment

/** The cart's special instructions sheet: what is typed is saved to the cart that opened it. */
class SpecialInstructionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before the view is built throws.
     */
    lateinit var input: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        input = EditText(context).apply { setHint(R.string.cart_special_instructions) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(TextView(context).apply {
                id = R.id.special_instruction_save
                setText(android.R.string.ok)
                setOnClickListener {
                    (parentFragment as? BaseCartFragment)?.getCartViewModel()?.specialInstructionsSavedEvent?.value =
                        SpecialInstructionResult(input.text.toString())
                    dismiss()
                }
            })
            addView(TextView(context).apply { setText(android.R.string.cancel); setOnClickListener(MultiTargetClickListener(this@SpecialInstructionsBottomSheet, 17)) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posting defers the work until the view is attached to its window, so its parent exists
        // when the task runs.
        view.post(TaskDispatcher(27, this, view))
    }

    companion object {
        /** The close button closes the sheet. */
        @JvmStatic
        fun onCloseClicked(sheet: SpecialInstructionsBottomSheet) = sheet.dismiss()

        /** Once the sheet's [view] is laid out: the sheet opens all the way, so the input shows whole. */
        @JvmStatic
        fun bindView(sheet: SpecialInstructionsBottomSheet?, view: View) {
            // A posted call can arrive after the sheet was dismissed; a null or detached sheet
            // stops here.
            if (sheet?.isAdded != true) return
            // BottomSheetBehavior is attached to the sheet's parent container, not to the content
            // view itself.
            val parent = view.parent as? View ?: return
            // Opens the sheet to its full height instead of its collapsed peek height.
            BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
