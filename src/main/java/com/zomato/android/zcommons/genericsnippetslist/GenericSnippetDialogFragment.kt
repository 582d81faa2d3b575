package com.zomato.android.zcommons.genericsnippetslist

import androidx.fragment.app.DialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A dialog listing server-sent snippets, with a footer of buttons. */
class GenericSnippetDialogFragment : DialogFragment() {
    var dialogData: DialogData? = null
    var actionListener: ActionListener? = null

    class DialogData(val footer: Footer?)

    class Footer(val bottomButton2: ButtonData?)

    interface ActionListener {
        fun handleClickAction(action: ActionItemData?)
    }
}
