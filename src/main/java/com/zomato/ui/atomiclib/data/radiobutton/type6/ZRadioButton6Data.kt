package com.zomato.ui.atomiclib.data.radiobutton.type6

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A radio button row of type 6. */
class ZRadioButton6Data(val id: String?, var isSelected: Boolean = false) : UniversalRvData, Serializable
