package com.library.zomato.jumbo2.tables

/** A row of the order transaction metrics table: its columns by name. */
class AppOrderTransactionMetrics(val columns: Map<String, String?>)
