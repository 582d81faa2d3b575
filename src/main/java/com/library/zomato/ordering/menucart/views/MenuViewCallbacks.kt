package com.library.zomato.ordering.menucart.views

/** Told of the menu page's view events. */
interface MenuViewCallbacks
