package com.library.zomato.ordering.menucart.repo

/** Why a cart load ran; CONCURRENT is a background load that a view-cart click overtook. */
enum class CartPageLoadCallType { INITIAL, REFRESH, CONCURRENT }
