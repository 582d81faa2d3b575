package com.grofers.quickdelivery.quickDeliveryCrystalPage.view

import androidx.fragment.app.Fragment

/** The quick-delivery order tracking page. */
class CrystalFragmentV2 : Fragment()
