package com.zomato.ui.atomiclib.utils.rv

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps a horizontal rail to the item nearest its centre. */
class ItemSnapHelper : LinearSnapHelper()
