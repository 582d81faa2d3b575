package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

/** The promo a user picked. */
class CommonSelectedPromoModel
