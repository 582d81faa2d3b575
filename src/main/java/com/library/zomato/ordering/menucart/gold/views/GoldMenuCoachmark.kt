package com.library.zomato.ordering.menucart.gold.views

/** The coachmark over the menu's membership chrome; its close button is reported to the listener. */
class GoldMenuCoachmark {
    interface ClickListener {
        fun onCloseClicked()
    }

    var innerMenuChromeCoachmarkClickListener: ClickListener? = null
}
