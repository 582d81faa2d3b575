package com.grofers.quickdelivery.quickDeliveryCrystalPage.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The quick-delivery order-tracking sheet; [adapter] holds its list. */
class CrystalBottomSheetFragmentV2 : BottomSheetDialogFragment() {
    var adapter: UniversalAdapter? = null
}
