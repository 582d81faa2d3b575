package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** A search page's header: its icons, back button, background picture and subtitle. */
class AutoSuggestionStateProviderData(
    val rightIcons: List<NavigationIconData>? = null,
    val backButtonConfig: NavigationIconData? = null,
    val bgImageData: ImageData? = null,
    val subtitle: TextData? = null
)
