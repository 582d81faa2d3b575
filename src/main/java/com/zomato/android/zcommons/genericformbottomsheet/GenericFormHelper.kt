package com.zomato.android.zcommons.genericformbottomsheet

/** The state of [sheet]'s form: it takes no input while the sheet loads its data. */
class GenericFormHelper(private val sheet: GenericFormBottomSheet) {
    fun isFormDisabled(): Boolean = sheet.viewModel?.loading?.value == true
}
