package com.application.zomato.red.thankyoupage.renderers

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** Renders the membership thank-you page's content. */
class GoldThankYouContentRenderer {
    class Data(val goldThankYouModel: GoldThankYouModel)

    /** The page's two buttons; a button is tracked and opens its link. */
    class GoldThankYouModel(val actionButton: ActionButton? = null, val actionButton2: ActionButton? = null, val crossClickDeepLink: String? = null)

    class ActionButton(val deeplink: String? = null) : BaseTrackingData()
}
