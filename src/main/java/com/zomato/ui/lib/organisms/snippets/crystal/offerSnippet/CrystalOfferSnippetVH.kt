package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import androidx.recyclerview.widget.RecyclerView

/** The order-tracking page's offer card in its list. */
class CrystalOfferSnippetVH(snippet: CrystalOfferSnippet) : RecyclerView.ViewHolder(snippet)
