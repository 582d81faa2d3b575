package com.library.zomato.ordering.menucart.rv.data.cart

/** The cart's credits row, with the popup a tap on it shows. */
class CartCreditsData(val popupObject: CartBillItemPopupData?)
