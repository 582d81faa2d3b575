package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns a listing page into the items its list draws; [previous] items, when given, come first.
 * [useStaggered] tells whether the list is laid out staggered (its items then size themselves).
 */
class GenericListingCurator @JvmOverloads constructor(val useStaggered: Boolean = false) {
    fun curate(response: GenericListingResponse, previous: List<UniversalRvData>?): List<UniversalRvData> =
        previous.orEmpty() + response.results.orEmpty()
}
