package com.library.zomato.ordering.menucart.models

/** The menu's checkout button. */
class MenuCheckoutButtonData
