package com.library.zomato.ordering.menucart.gold.views

/** Told of the gold plan sheet's choices. */
interface GoldPlanCallbacks
