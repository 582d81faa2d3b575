package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** An image-text card with a right button. */
class V2ImageTextSnippetDataType10(val rightButton: ButtonData? = null) : Serializable
