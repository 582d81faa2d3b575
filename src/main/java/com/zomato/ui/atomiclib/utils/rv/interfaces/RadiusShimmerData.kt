package com.zomato.ui.atomiclib.utils.rv.interfaces

/** A rounded row that can show a loading shimmer. */
interface RadiusShimmerData {
    var startShimmer: Boolean?
}
