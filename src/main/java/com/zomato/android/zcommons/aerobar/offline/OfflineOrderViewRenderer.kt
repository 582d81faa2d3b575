package com.zomato.android.zcommons.aerobar.offline

import android.view.View

/** Draws an offline order into [view]. */
class OfflineOrderViewRenderer(val view: View)
