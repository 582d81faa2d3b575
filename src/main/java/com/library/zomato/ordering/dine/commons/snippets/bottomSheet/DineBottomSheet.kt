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

/** A dine-in sheet; a tap on its button goes to its listener, and the sheet closes. */
class DineBottomSheet(val data: ZDineBottomSheetData, var listener: Listener?) : BottomSheetDialogFragment() {
    interface Listener {
        fun onButtonClicked(buttonData: ButtonData?)
    }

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
}
