package com.zomato.arkit.baseHelpers

/** The AR view's shared state: the restaurant it shows. */
object ArThreeDViewHelper {
    var restId: String? = null
}
