package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import java.io.Serializable

/** An image-text card that can be dismissed. */
class ImageTextSnippetDataType24(val id: String? = null) : Serializable
