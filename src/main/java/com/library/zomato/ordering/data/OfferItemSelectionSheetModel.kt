package com.library.zomato.ordering.data

/** What the offer's item-picking sheet opens with. */
class OfferItemSelectionSheetModel
