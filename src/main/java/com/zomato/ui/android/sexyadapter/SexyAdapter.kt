package com.zomato.ui.android.sexyadapter

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** A list adapter over the app's rows. */
open class SexyAdapter : UniversalAdapter()
