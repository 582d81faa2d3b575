package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The generic form sheet; its content is loaded for the data it was opened with. */
class GenericFormBottomSheet : BottomSheetDialogFragment() {
    var viewModel: SheetViewModel? = null

    class SheetViewModel : ViewModel() {
        var getBottomSheetData: InitData? = null
        val content = MutableLiveData<Any?>()

        fun loadBottomSheetContent(parentData: Any) {
            content.value = parentData
        }
    }

    class InitData(val parentData: Any?)
}
