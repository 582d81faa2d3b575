package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A background layout of type 4 with the items shown over it. */
class BGLayoutType4Data(val items: List<UniversalRvData>? = null)
