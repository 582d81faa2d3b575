package com.library.zomato.ordering.menucart.repo

/** The menu a menu-cart view model works on. */
interface MenuRepository
