package com.calvizo.calvizoCommonsKit.ui.popup

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The commons kit's popup; its buttons' actions go to [clickActionCallback] when no handler takes them. */
class CalvizoDialogFragment : DialogFragment() {
    var clickActionCallback: ((Context, ActionItemData) -> Unit)? = null
}
