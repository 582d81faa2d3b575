/*
 * Holds a built recycler item list along with scroll-to-top and dark-mode flags.
 */
package com.zomato.library.locations.search.ui

import com.zomato.android.zcommons.recyclerview.RecyclerItemData

data class CuratedData(
    val list: List<RecyclerItemData>,
    val scrollToTop: Boolean,
    val isDarkModeEnabled: Boolean = false
)
