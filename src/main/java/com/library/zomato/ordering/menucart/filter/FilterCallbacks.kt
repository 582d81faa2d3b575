package com.library.zomato.ordering.menucart.filter

/** Told of the menu's filter choices. */
interface FilterCallbacks
