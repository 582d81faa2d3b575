package com.zomato.ui.lib.data.formfieldtype2

/** An error a form row shows under its input [inputFieldId]. */
class ToggleFormFieldType2ErrorState(private val errorText: String?, private val inputFieldId: String?) {
    fun getErrorText(): String? = errorText

    fun getInputFieldId(): String? = inputFieldId
}
