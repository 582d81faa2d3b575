package com.zomato.crystal.view

import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet

/** Runs [callback] for the offer card once it is bound, while the card is still attached. */
class OfferSnippetCallback(private val snippet: CrystalOfferSnippet, private val callback: Runnable) : Runnable {
    override fun run() {
        if (snippet.isAttachedToWindow) callback.run()
    }
}
