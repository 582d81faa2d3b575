package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.content.Context
import android.widget.FrameLayout

/** A pressable UI-kit card. */
class ImageTimerSnippetType1(context: Context) : FrameLayout(context)
