package com.zomato.crystal.data

import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** The answer to an order page's action: the snippets it brings. */
class CrystalActionResponse(val items: List<SnippetResponseData>? = null) : Serializable
