package com.zomato.ui.lib.organisms.snippets.interactions

/** A fragment that lays itself out below the status bar's inset. */
interface InsetAwareFragment {
    fun applyTopInset(inset: Int)
}
