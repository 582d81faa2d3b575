package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

/** Where a list is asked to scroll to (scrollToPos), and whether that request is to be dropped. */
class RecyclerViewScrollData(var scrollToPos: Int? = null, var shouldResetScroll: Boolean = false) : Serializable
