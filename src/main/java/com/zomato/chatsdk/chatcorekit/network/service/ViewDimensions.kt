package com.zomato.chatsdk.chatcorekit.network.service

import android.view.View

/** The dimension [dimenRes] in whole pixels for [view]'s context ([contextName] names that context for errors). */
fun toPixels(view: View, contextName: String, dimenRes: Int): Int =
    requireNotNull(view.context) { contextName }.resources.getDimensionPixelSize(dimenRes)
