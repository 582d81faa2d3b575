package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The cart's promo strip; its header state says whether a promo is to be selected. */
class CartPromoStripData(val promoHeaderData: PromoHeaderData? = null) : Serializable

class PromoHeaderData(val state: String? = null, val button: ButtonData? = null) : Serializable
