package com.zomato.android.zcommons.overlay

import android.view.View
import com.zomato.android.zcommons.nocontentview.NoContentViewData

/** The state of a page's overlay (loading, error or none). */
class NitroOverlayData {
    /** 0 none, 1 error, 2 loading. */
    var overlayType: Int = 0
    /** How much of the page it covers, and its loader's look. */
    var sizeType: Int = 0
    var progressBarType: Int = 0
    /** The no-content view's type (0 offline, 1 error, -1 custom), its data and its retry. */
    var ncvType: Int = 0
    var noContentViewData: NoContentViewData? = null
    var ncvRefreshClickListener: View.OnClickListener? = null
}
