package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row holding a text field. */
class InputTextSnippetType5Data(val hint: String?) : UniversalRvData
