package com.library.zomato.ordering.offerwall.v3.repo

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The promo wall's bottom container. */
class PromoWallBottomContainerData(val button: ButtonData? = null) : Serializable
