package com.library.zomato.ordering.menucart.repo

/** A cart of one restaurant; CartRepoImpl is the one the menu-cart screen uses. */
interface CartRepository
