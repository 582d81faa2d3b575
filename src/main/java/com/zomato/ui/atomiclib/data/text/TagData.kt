package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A tag sent by the server: its text and colours. */
class TagData(val tagText: TextData?, val bgColor: ColorData?, val borderColor: ColorData?) : Serializable
