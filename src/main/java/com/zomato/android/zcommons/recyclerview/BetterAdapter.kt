package com.zomato.android.zcommons.recyclerview

/** Adapters over items that name their own view type. */
class BetterAdapter {
    interface AdapterItem {
        fun getType(): Int
    }
}
