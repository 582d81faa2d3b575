package com.library.zomato.jumbo2.tables

/** A row of the premium checkout table: its columns by name. */
class PremiumCheckoutTracking(val columns: Map<String, String?>)
