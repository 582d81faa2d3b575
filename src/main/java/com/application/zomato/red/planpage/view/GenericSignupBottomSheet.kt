package com.application.zomato.red.planpage.view

import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader

/** The plan page's sign-up sheet: two fields and a submit button. */
class GenericSignupBottomSheet : BottomSheetDialogFragment() {
    /** Told when both fields are filled and submit is tapped. */
    interface Listener {
        fun onSubmit()
    }

    /** The sheet's fields and its submit button. */
    class Holder(val firstField: EditText, val secondField: EditText, val button: ZButtonWithLoader)

    var listener: Listener? = null
}
