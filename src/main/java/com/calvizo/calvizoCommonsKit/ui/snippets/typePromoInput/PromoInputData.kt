package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput

import java.io.Serializable

/** The promo code input snippet's data. */
class PromoInputData : Serializable
