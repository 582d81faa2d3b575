package com.clevertap.android.sdk.inbox

import android.content.Context
import android.widget.ImageView

/** Stand-in for the CleverTap SDK's inbox message view holder (not served): its context [b] and mute icon [n]. */
open class e_2(val b: Context, val n: ImageView)
