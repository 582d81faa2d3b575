package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A blank cell that keeps a place in a list or grid. */
class EmptySnippetData : UniversalRvData
