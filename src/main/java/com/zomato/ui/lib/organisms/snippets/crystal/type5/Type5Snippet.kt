package com.zomato.ui.lib.organisms.snippets.crystal.type5

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An order-tracking snippet that collapses and expands. */
class Type5Snippet(val id: String? = null) : UniversalRvData
