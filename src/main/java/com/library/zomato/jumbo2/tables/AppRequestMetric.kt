package com.library.zomato.jumbo2.tables

/** A row of the app request metrics table: its columns by name. */
class AppRequestMetric(val columns: Map<String, String?>)
