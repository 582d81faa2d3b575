package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A blank cell that keeps a place in a list or grid, [height] pixels tall when given. */
class EmptySnippetData(val height: Int? = null) : UniversalRvData
