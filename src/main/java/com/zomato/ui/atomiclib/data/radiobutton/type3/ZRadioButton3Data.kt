package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A radio button of type 3. */
class ZRadioButton3Data(val clickAction: ActionItemData? = null) : Serializable
