package com.zomato.android.zcommons.genericsnippetslist

import androidx.fragment.app.DialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A dialog listing server-sent snippets, with a footer of buttons. */
class GenericSnippetDialogFragment : DialogFragment() {
    var dialogData: DialogData? = null
    var actionListener: ActionListener? = null
    lateinit var recyclerView: RecyclerView
    lateinit var footerContainer: View

    /** [dialogHeightRatio]: the share of the screen's height the list may take. */
    class DialogData(val footer: Footer?, val dialogHeightRatio: Float? = null)

    class Footer(val bottomButton2: ButtonData?)

    interface ActionListener {
        fun handleClickAction(action: ActionItemData?)
    }
}
