package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** An image-text snippet that turns over on a tap, with its right button. */
class ImageTextSnippetDataType37(val title: String? = null, val rightButton: ButtonData = ButtonData()) : Serializable
