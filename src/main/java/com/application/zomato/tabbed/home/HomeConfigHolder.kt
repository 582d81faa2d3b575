package com.application.zomato.tabbed.home

/** Holds the version of the home configuration that HomeStaticState shares. */
class HomeConfigHolder(val version: Int)
