package com.zomato.android.zcommons.overlay

/** The state of a page's overlay (loading, error or none). */
class NitroOverlayData
