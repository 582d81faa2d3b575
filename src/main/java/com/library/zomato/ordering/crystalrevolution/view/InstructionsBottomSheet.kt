package com.library.zomato.ordering.crystalrevolution.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.crystal.data.InstructionData
import java.io.Serializable

/** The sheet of delivery instructions per item; saving hands the typed ones to [listener]. */
class InstructionsBottomSheet : BottomSheetDialogFragment() {
    class InitModel(val bottomSheetType: String? = null) : Serializable

    interface Listener {
        fun onInstructionsSaved(bottomSheetType: String, instructions: ArrayList<InstructionData>)
    }

    /** The instruction typed for each item, by item id. */
    val instructionsMap = LinkedHashMap<String, InstructionData?>()
    var listener: Listener? = null

    /** Whether its save action is enabled (once the instructions changed). */
    var isActionEnabled = false
}
