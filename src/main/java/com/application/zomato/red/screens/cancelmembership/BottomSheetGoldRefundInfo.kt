package com.application.zomato.red.screens.cancelmembership

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet that tells how a cancelled membership is refunded. */
class BottomSheetGoldRefundInfo : BottomSheetDialogFragment() {
    /** The part of the screen's height the sheet takes at least. */
    var heightRatio = 0.6f
}
