package com.zomato.ui.atomiclib.uitracking

/** Tracked data that also reports impressions. */
interface TrackingData : TrackableData
