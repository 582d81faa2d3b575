package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Takes a screenshot of a view; shares it with [message] when [shouldShare], else runs [failureActionItemData] if it can't. */
class ScreenshotActionData(
    val shouldShare: Boolean = false,
    val message: String? = null,
    val trackingDataList: List<Any?>? = null,
    val failureActionItemData: ActionItemData? = null,
)
