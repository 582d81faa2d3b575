package com.zomato.ui.lib.data.formfieldtype2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A text field of a form: its id, its hint, what was typed, whether it is required and its error. */
data class FormFieldDataType2(
    val id: String?,
    val hint: String?,
    var text: String? = null,
    val isRequired: Boolean = false,
    var errorText: String? = null,
) : UniversalRvData, Serializable
