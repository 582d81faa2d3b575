package com.zomato.library.locations.search.recyclerview.data

import android.content.Context
import android.widget.LinearLayout

/** A pinned location row of the location search, which slides in from below. */
class PinnedInnerLocationItemView(context: Context) : LinearLayout(context)
