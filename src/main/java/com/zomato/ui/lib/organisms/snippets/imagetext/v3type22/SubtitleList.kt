package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A subtitle of the V3 image-text snippet of type 22, with its button. */
class SubtitleList(val button: ButtonData? = null) : Serializable
