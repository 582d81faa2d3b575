package com.application.zomato.zomatoMoney

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The money landing page's data. */
class ZomatoMoneyLandingPageData : Serializable {
    /** The header's right button. */
    class RightButtonData(val clickAction: ActionItemData? = null) : Serializable
}
