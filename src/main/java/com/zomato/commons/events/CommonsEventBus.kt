package com.zomato.commons.events

/** The app's process-wide event bus. */
object CommonsEventBus

typealias EventManager = CommonsEventBus
