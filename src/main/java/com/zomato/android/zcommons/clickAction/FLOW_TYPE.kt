package com.zomato.android.zcommons.clickAction

/** Which flow resolves an action. */
enum class FLOW_TYPE {
    FLOW_TYPE_ACTION_ITEM_RESOLVER,
    FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
}
