package com.library.zomato.ordering.utils

/** The event-bus key of the dine welcome page's navigation. */
object DineWelcomeNavigationEventKey
