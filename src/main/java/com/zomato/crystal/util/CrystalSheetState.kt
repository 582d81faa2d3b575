package com.zomato.crystal.util

/** Shared state of the order-tracking sheet. */
object CrystalSheetState {
    /** Set once the user cancels the sheet. */
    @JvmStatic
    var wasCancelled = false
}
