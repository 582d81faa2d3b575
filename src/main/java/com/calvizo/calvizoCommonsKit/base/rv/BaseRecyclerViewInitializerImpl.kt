package com.calvizo.calvizoCommonsKit.base.rv

import androidx.recyclerview.widget.RecyclerView

/** Sets up a page's list. */
open class BaseRecyclerViewInitializerImpl(val recyclerView: RecyclerView?)
