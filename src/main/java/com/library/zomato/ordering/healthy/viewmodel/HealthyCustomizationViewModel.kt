package com.library.zomato.ordering.healthy.viewmodel

import com.library.zomato.ordering.menucart.views.MenuCustomizationFragment

/** A healthy item's customisation page state; [contentView] is its page, which its start-over button refreshes. */
class HealthyCustomizationViewModel(val contentView: MenuCustomizationFragment)
