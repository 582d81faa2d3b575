package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import java.io.Serializable

/** An image-text snippet that turns over on a tap. */
class ImageTextSnippetDataType37(val title: String? = null) : Serializable
