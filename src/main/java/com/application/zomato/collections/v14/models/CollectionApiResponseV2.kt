package com.application.zomato.collections.v14.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A page of a collection: its header (title, subtitle, place count, image) and its rows. */
class CollectionApiResponseV2(
    val title: String? = null,
    val subtitle: String? = null,
    val count: Int? = null,
    val image: String? = null,
    val results: List<UniversalRvData>? = null,
)
