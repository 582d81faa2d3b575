package com.library.zomato.ordering.menucart.repo

/** Whether a cart load was asked for by the open cart page or run in the background. */
enum class CartMode { FOREGROUND, BACKGROUND }
