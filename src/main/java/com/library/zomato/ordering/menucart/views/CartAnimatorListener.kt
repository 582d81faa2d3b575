package com.library.zomato.ordering.menucart.views

import android.animation.AnimatorListenerAdapter

/** Listens to the cart list's resize animation; nothing follows it. */
class CartAnimatorListener : AnimatorListenerAdapter()
