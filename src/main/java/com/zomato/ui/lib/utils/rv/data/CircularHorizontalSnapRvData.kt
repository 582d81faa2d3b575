package com.zomato.ui.lib.utils.rv.data

import androidx.recyclerview.widget.SnapHelper

/** A horizontal list that snaps its items into place with [snapHelperObject]. */
class CircularHorizontalSnapRvData(val snapHelperObject: SnapHelper)
