package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.content.Context
import android.widget.FrameLayout

/** A pressable UI-kit card. */
class ResCardType11CarouselView(context: Context) : FrameLayout(context)
