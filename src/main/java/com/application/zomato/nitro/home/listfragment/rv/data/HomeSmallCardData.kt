package com.application.zomato.nitro.home.listfragment.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A small header card: title, subtitle, a count and an image; [type] picks its layout. */
class HomeSmallCardData(
    val title: String?,
    val subtitle: String?,
    val count: Int,
    val image: String?,
    clickAction: Any?,
    trackingData: Any?,
    val type: Int,
    id: String?,
) : UniversalRvData
