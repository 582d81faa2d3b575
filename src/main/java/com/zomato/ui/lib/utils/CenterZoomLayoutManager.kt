package com.zomato.ui.lib.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A horizontal list's layout manager that keeps the centred item in focus. */
class CenterZoomLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
