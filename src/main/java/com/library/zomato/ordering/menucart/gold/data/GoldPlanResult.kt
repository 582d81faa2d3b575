package com.library.zomato.ordering.menucart.gold.data

/** The membership plan picked in the plan sheet. */
class GoldPlanResult(val planId: String? = null)
