package com.zomato.crystal.util

/** Where a blocker's state is kept. */
object BlockerUtils {
    /** The preference key of the blocker [id]; empty without an id. */
    fun getBlockerPrefKey(id: String?): String = if (id.isNullOrEmpty()) "" else "BLOCKER_ITEM:$id"
}
