package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row that sticks to the top once scrolled under it. */
class StickySnippetType1Data(val title: TextData? = null) : UniversalRvData
