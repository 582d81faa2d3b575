package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One input of a form row: its id, its hint, what was typed, whether it is required and its error. */
class FormField(
    @SerializedName("id") val id: String? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("is_required") val isRequired: Boolean = false,
    @SerializedName("error_text") var errorText: String? = null,
) : Serializable
