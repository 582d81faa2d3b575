package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.content.Context
import android.widget.FrameLayout

/** A pressable UI-kit card. */
class ResCardType15CarouselView(context: Context) : FrameLayout(context)
