package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The order-tracking page's offer card. */
class CrystalOfferSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
