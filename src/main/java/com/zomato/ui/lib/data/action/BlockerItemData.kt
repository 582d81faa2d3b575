package com.zomato.ui.lib.data.action

import java.io.Serializable

/** A blocker shown before the page goes on: how it acts ([blockerConfig]) and what it carries (a scratch card or an action). */
class BlockerItemData(
    val blockerConfig: BlockerConfigData? = null,
    val blockerData: Serializable? = null,
) : Serializable
