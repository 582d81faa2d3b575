package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A header snippet with a button under it and buttons at its right. */
class HeaderSnippetType1Data(val bottomButton: ButtonData?, val rightButtons: List<ButtonData>? = null) : UniversalRvData
