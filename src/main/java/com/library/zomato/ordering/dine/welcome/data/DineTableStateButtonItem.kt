package com.library.zomato.ordering.dine.welcome.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** One state of a table-state button. */
class DineTableStateButtonItem(val buttonData: ButtonData? = null) : Serializable
