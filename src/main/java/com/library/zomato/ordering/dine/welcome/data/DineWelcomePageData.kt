package com.library.zomato.ordering.dine.welcome.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The dine-in welcome page: its greeting and the button that starts the table's order. */
class DineWelcomePageData(val title: TextData? = null, val button: ButtonData? = null) : Serializable
