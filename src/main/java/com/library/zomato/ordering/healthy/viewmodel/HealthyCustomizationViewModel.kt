package com.library.zomato.ordering.healthy.viewmodel

/** The healthy customisation page's state; [contentView] is its page, which can load again. */
class HealthyCustomizationViewModel(val contentView: ContentView) {
    interface ContentView {
        fun refresh()
    }
}
