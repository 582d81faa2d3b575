package com.library.zomato.ordering.menucart.helpers

/** The offer bar over the menu. */
class OfferSnackBarData
