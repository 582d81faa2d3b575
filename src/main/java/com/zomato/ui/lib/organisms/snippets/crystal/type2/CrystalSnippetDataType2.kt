package com.zomato.ui.lib.organisms.snippets.crystal.type2

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** An order-tracking snippet with a right button. */
class CrystalSnippetDataType2(val rightButton: ButtonData? = null) : Serializable
