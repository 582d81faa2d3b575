package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * An icon of a search page's header (or its back button): false in [shouldChangeColorOnScroll] keeps its colour while
 * the header collapses; [shouldShowIconOnScroll] keeps it hidden until the page scrolls.
 */
class NavigationIconData(
    val shouldChangeColorOnScroll: Boolean? = null,
    code: String? = null,
    clickAction: ActionItemData? = null,
    color: ColorData? = null,
    val shouldShowIconOnScroll: Boolean? = null,
    val bgColor: ColorData? = null,
    val shouldHideBackButton: Boolean? = null,
) : IconData(code, clickAction, color)
