package com.application.zomato.red.nitro.goldRating

import java.io.Serializable

/** What a Gold rating page asks about: the restaurant rated and the flow the feedback comes from. */
class GoldFeedbackConfig(val resId: Int, val source: String) : Serializable {
    companion object {
        /** Feedback on a Gold specials order from the cart, for the restaurant [resId]. */
        @JvmStatic
        fun getGoldSpecialsCartFeedbackConfig(resId: Int) = GoldFeedbackConfig(resId, "gold_specials_cart")
    }
}
