package com.zomato.android.zcommons.view.nitro.nitroTooltip

/** Receives the text a tooltip is to show. */
interface TooltipTextCallback {
    fun onTextFetched(text: String?)
}
