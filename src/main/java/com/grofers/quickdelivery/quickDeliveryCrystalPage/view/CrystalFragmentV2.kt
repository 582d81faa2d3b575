package com.grofers.quickdelivery.quickDeliveryCrystalPage.view

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The quick-delivery order tracking page, with its details in a bottom sheet over the map. */
class CrystalFragmentV2 : Fragment() {
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
}
