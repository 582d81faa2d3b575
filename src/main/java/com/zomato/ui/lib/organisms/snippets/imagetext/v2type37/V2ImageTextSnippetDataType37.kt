package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import com.zomato.ui.atomiclib.data.button.ButtonData

/** An image-and-text snippet of type 37, with a right button. */
class V2ImageTextSnippetDataType37(val rightButton: ButtonData?)
