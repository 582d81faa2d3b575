package com.zomato.android.zcommons.genericlisting.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A generic listing page: its items. */
class GenericListingResponse(val results: List<UniversalRvData>? = null)
