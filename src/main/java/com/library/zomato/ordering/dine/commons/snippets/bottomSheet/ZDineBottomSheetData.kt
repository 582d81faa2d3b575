package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A dine-in sheet: its title and its button. */
class ZDineBottomSheetData(val title: TextData? = null, val button: ButtonData? = null) : Serializable
