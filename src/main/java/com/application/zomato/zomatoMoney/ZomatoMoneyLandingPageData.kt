package com.application.zomato.zomatoMoney

import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The money landing page's data. */
class ZomatoMoneyLandingPageData : Serializable {
    /** The header's right button. */
    class RightButtonData(clickAction: ActionItemData? = null, val icon: ZIconData? = null) : ButtonData(clickAction = clickAction), Serializable

    /** The page's header: its title and right button (an icon when it has one). */
    class NavigationHeaderData(val titleData: TextData? = null, val rightButton: RightButtonData? = null) : Serializable
}
