package com.library.zomato.ordering.newpromos.view.model

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One promo of the promos page: its code and what it says. */
class PromoVHData(val code: String?, val description: String?) : UniversalRvData
