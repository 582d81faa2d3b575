package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

/** What the offer wall opens with. */
class GenericPromoInitModel
