package com.library.zomato.ordering.nitro.cart.recyclerview

import androidx.fragment.app.Fragment

/** The cart's special instructions page; its close button goes back. */
class SpecialInstructionsBottomSheetV2 : Fragment()
