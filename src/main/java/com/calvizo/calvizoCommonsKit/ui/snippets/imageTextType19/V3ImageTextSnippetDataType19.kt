package com.calvizo.calvizoCommonsKit.ui.snippets.imageTextType19

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The image-text snippet type 19's data: its title. */
class V3ImageTextSnippetDataType19(val title: TextData? = null) : Serializable
