package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.content.Context
import android.widget.FrameLayout

/** A pressable UI-kit card. */
class ZV2ResCardCarouselType3(context: Context) : FrameLayout(context)
