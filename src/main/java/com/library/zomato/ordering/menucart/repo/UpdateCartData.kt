package com.library.zomato.ordering.menucart.repo

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A cart to render: the loaded cart and its rows. */
class UpdateCartData(val cartData: CartData, val list: List<UniversalRvData>)
