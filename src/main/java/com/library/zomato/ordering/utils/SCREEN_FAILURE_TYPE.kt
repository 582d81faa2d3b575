package com.library.zomato.ordering.utils

/** The screen whose content failed to load. */
enum class SCREEN_FAILURE_TYPE { TABBED_HOME_SCREEN_FAILURE }
