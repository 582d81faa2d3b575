package com.zomato.ui.lib.data.checkbox

import java.io.Serializable

/** A checkbox row with an image and a text. */
class ImageTextCheckBox3Data(val id: String? = null, var isChecked: Boolean = false) : Serializable
