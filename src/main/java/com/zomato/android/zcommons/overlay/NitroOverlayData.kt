package com.zomato.android.zcommons.overlay

/** The state of a page's overlay (loading, error or none). */
class NitroOverlayData {
    /** 0 none, 1 error, 2 loading. */
    var overlayType: Int = 0
}
