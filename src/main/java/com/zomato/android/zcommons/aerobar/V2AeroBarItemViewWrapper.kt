package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.widget.FrameLayout

/** Holds one item of the aerobar, which slides sideways as a whole. */
class V2AeroBarItemViewWrapper(context: Context) : FrameLayout(context)
