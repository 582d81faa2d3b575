package com.library.zomato.jumbo2.tables

/** A row of the menu FAB rail table: its columns by name. */
class MenuFabRailTracking(val columns: Map<String, String?>)
