package com.zomato.ui.atomiclib.utils.rv.data

/** A list item that a scroll-to action may target. */
interface ScrollableRvData
