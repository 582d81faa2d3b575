package com.zomato.ui.lib.data.checkbox

import java.io.Serializable

/** A checkbox row with an image and a text; [checkBoxData] is its box when drawn as one. */
class ImageTextCheckBox3Data(val id: String? = null, var isChecked: Boolean = false, val checkBoxData: CheckBoxData? = null) : Serializable {
    class CheckBoxData(var isChecked: Boolean? = null) : Serializable
}
