package com.library.zomato.ordering.crystal.viewholder

/** Helpers of the order-tracking rows. */
object CrystalViewHolderUtils {
    /** What a row's helper calls back. */
    interface Callback
}
