package com.calvizo.calvizoCommonsKit.base.interaction.constants

/** Where a snippet interaction comes from. */
object CalvizoInteractionSources {
    const val PRODUCT_BUY_MORE_BOTTOM_SHEET = "product_buy_more_bottom_sheet"
    const val AGE_CONSENT_BOTTOM_SHEET = "age_consent_bottom_sheet"
}
