package com.library.zomato.ordering.data

/** A tooltip to show over the menu. */
class ShowToolTipData
