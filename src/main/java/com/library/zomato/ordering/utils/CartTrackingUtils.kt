package com.library.zomato.ordering.utils

/** The key under which cart item changes are posted on the event bus. */
object CartTrackingUtils
