package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A dine-in sheet; a tap on its button goes to its listener, and the sheet closes. Its data is kept
 * in its arguments, so the system can recreate it; a recreated sheet has no listener.
 */
class DineBottomSheet() : BottomSheetDialogFragment() {
    constructor(data: ZDineBottomSheetData, listener: Listener?) : this() {
        arguments = Bundle().apply { putSerializable(ARG_DATA, data) }
        this.listener = listener
    }

    interface Listener {
        fun onButtonClicked(buttonData: ButtonData?)
    }

    val data get() = requireArguments().getSerializable(ARG_DATA) as ZDineBottomSheetData
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = data.title?.text })
            addView(Button(context).apply {
                text = data.button?.text
                setOnClickListener {
                    listener?.onButtonClicked(data.button)
                    dismiss()
                }
            })
        }

    companion object {
        const val ARG_DATA = "data"
    }
}
