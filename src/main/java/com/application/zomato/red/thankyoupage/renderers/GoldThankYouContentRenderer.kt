package com.application.zomato.red.thankyoupage.renderers

/** Renders the membership thank-you page's content. */
class GoldThankYouContentRenderer {
    class Data(val goldThankYouModel: GoldThankYouModel)

    /** The page's two buttons: the first is only tracked, the second opens its link. */
    class GoldThankYouModel(val actionButton: Any? = null, val actionButton2: ActionButton? = null)

    class ActionButton(val deeplink: String? = null)
}
