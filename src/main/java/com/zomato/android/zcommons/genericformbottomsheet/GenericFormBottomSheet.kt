package com.zomato.android.zcommons.genericformbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The generic form sheet; its content is loaded for the data it was opened with and shown as a list of fields. */
class GenericFormBottomSheet : BottomSheetDialogFragment() {
    var viewModel: SheetViewModel? = null
    private var recyclerView: RecyclerView? = null

    class SheetViewModel : ViewModel() {
        var getBottomSheetData: InitData? = null
        val content = MutableLiveData<Any?>()

        fun loadBottomSheetContent(parentData: Any) {
            content.value = parentData
        }
    }

    class InitData(val parentData: Any?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView = it
        }

    fun getRecyclerView(): RecyclerView = recyclerView!!
}
