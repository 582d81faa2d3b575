package com.zomato.ui.atomiclib.uitracking

/** Data whose taps are tracked. */
interface UiTrackingData
