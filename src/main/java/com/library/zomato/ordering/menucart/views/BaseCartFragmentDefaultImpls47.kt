/*
 * Passes gold card data unchanged, null included, to the fragment's showGoldCard for display.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData

internal class BaseCartFragmentDefaultImpls47(private val fragment: BaseCartFragment) : (GoldCardRVData?) -> Unit {

    override fun invoke(goldCardData: GoldCardRVData?) {
        fragment.showGoldCard(goldCardData)
    }
}
