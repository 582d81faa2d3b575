package com.application.zomato.app.uikit

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs [actionItemData] through the app's action resolver, when [context] is a screen. */
fun resolveActionItem(context: Context?, actionItemData: ActionItemData?) {
    if (context is Activity) TrackingManager.provider?.resolveClickAction(context, actionItemData)
}
