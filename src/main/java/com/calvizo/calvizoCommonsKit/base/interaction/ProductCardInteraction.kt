/*
 * Callbacks for taps on a product card's item and on its variant.
 */
package com.calvizo.calvizoCommonsKit.base.interaction

import java.io.Serializable

/** Taps on a product card. */
interface ProductCardInteraction {
    fun onTypeBaseProductCardItemClicked(data: Serializable?)
    fun onTypeBaseProductCardVariantClicked(data: Serializable?)
}
