/*
 * Shows server-sent GenericBottomSheetData as a single text view. newInstance stores the data in
 * the fragment arguments, and onCreateView reads it back and joins the title and subtitle. A tap
 * notifies the listener and then dismisses the sheet. The listener lives only in a field, not in
 * the arguments, so it has to be set through setGenericBottomSheetEventListener after creation.
 */
package com.library.zomato.ordering.views.genericbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** A sheet sent by the server: its title and text; a tap tells [listener] and closes it. */
class GenericBottomSheetV2 : BaseBottomSheetProviderFragment() {
    interface GenericBottomSheetEventListener {
        fun onGenericBottomSheetClosed(data: GenericBottomSheetData?)
    }

    private var listener: GenericBottomSheetEventListener? = null

    fun setGenericBottomSheetEventListener(listener: GenericBottomSheetEventListener?) {
        this.listener = listener
    }

    fun dismissBottomSheet() = dismiss()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = arguments?.getSerializable(KEY_DATA) as GenericBottomSheetData?
        return TextView(inflater.context).apply {
            // listOfNotNull drops missing parts. With only a title, the text is that title with no
            // newline; with neither part, the text is empty.
            text = listOfNotNull(data?.title, data?.subtitle).joinToString("\n")
            setOnClickListener {
                // The listener is told before dismiss runs, and it gets the same data, which may
                // be null.
                listener?.onGenericBottomSheetClosed(data)
                dismiss()
            }
        }
    }

    companion object {
        private const val KEY_DATA = "generic_bottom_sheet_data"

        fun newInstance(data: GenericBottomSheetData) = GenericBottomSheetV2().apply {
            arguments = Bundle().apply { putSerializable(KEY_DATA, data) }
        }
    }
}
