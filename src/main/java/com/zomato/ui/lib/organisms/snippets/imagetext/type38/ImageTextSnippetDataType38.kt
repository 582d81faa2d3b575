package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import java.io.Serializable

/** A menu item row with an expandable description. */
class ImageTextSnippetDataType38(val description: String? = null) : Serializable
