package com.library.zomato.jumbo2.tables

/** The OTP login metrics table: the page and the kind of button tapped. */
class OTPLoginMetrics {
    enum class PageType { PAGE_TYPE_OTP_PAGE }

    enum class ButtonFormat { BUTTON_FORMAT_TEXT, BUTTON_FORMAT_BUTTON }
}
