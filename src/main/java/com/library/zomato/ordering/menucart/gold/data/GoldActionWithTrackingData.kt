package com.library.zomato.ordering.menucart.gold.data

/** A gold plan action with its tracking. */
class GoldActionWithTrackingData
