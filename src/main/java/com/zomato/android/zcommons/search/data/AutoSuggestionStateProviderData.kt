/*
 * Holds a search page header's look as nullable fields that all default to null, so a field the
 * server leaves out stays unset; the header's icons and back button reuse NavigationIconData, and
 * its top-right text is a TopRightTextContainer.
 */
package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** A search page's header: colours, icons, back button, background picture, location title, and the top-right text. */
class AutoSuggestionStateProviderData(
    val textColor: ColorData? = null,
    val bgColor: ColorData? = null,
    val leftIcon: IconData? = null,
    val rightIcons: List<NavigationIconData>? = null,
    val shouldHideUnderline: Boolean? = null,
    val shouldShowHeaderOnScroll: Boolean? = null,
    val backButtonConfig: NavigationIconData? = null,
    val bgImageData: ImageData? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val shouldHideHeader: Boolean? = null,
    val shouldHideLocation: Boolean? = null,
    val bgGradientColor: GradientColorData? = null,
    val topRightTextContainer: TopRightTextContainer? = null,
)

/**
 * The header's top-right text and the action run when it is tapped; either may be null.
 */
class TopRightTextContainer(val rightTitle: TextData? = null, val clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null)
