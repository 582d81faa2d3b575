package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import java.io.Serializable

/** A menu item with an expandable description. */
class ImageTextSnippetDataType36(val description: String? = null) : Serializable
