package com.library.zomato.ordering.offerwall.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The offer wall's page: its bottom bar. */
class OfferWallData(val bottomContainer: BottomContainer? = null) {
    class BottomContainer(val rightButton: ButtonData? = null)
}
