package com.application.zomato.red.planpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import android.view.ViewTreeObserver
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

    /** Watches the sheet's root view for the keyboard: its layout listener stays until the sheet closes. */
    class KeyboardListenerHelper(var rootView: View?, var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?) {
        init {
            globalLayoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        }
    }

    var listener: Listener? = null
    var keyboardHelper: KeyboardListenerHelper? = null
    var holder: Holder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_generic_signup, container, false).also { root ->
            holder = Holder(root.requireViewById(R.id.signup_first_field), root.requireViewById(R.id.signup_second_field), root.requireViewById(R.id.signup_button))
            holder!!.button.setOnClickListener(ClickListenerAction(0, holder, this))
        }
}
