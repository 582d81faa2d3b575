package com.zomato.zdatakit.interfaces

/** A like button's listener. */
interface LikeClickListener
