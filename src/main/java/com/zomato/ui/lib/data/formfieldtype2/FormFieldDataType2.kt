package com.zomato.ui.lib.data.formfieldtype2

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormField
import java.io.Serializable

/**
 * A text field of a form: its id, its hint, what was typed, whether it is required and its error.
 * A form sheet row holds its inputs in [inputFields] and its spacing in [spacingConfiguration].
 */
data class FormFieldDataType2(
    val id: String?,
    val hint: String?,
    var text: String? = null,
    val isRequired: Boolean = false,
    var errorText: String? = null,
    val inputFields: List<FormField>? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
) : UniversalRvData, SpacingConfigurationHolder, Serializable {
    /** A required field is valid once something is typed in it. */
    fun isValid() = !isRequired || !text.isNullOrBlank() || inputFields.orEmpty().any { !it.text.isNullOrBlank() }
}
