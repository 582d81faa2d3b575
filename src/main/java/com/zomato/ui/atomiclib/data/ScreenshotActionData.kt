package com.zomato.ui.atomiclib.data

import android.view.View
import java.lang.ref.WeakReference
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Takes a screenshot of a view; shares it with [message] when [shouldShare], else runs [failureActionItemData] if it can't. */
class ScreenshotActionData(
    var shouldShare: Boolean = false,
    val message: String? = null,
    val trackingDataList: List<Any?>? = null,
    val failureActionItemData: ActionItemData? = null,
) {
    /** The view to capture. */
    var view: WeakReference<out View?>? = null
}
