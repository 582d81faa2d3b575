package com.grofers.blinkitanalytics.events.core

/** An analytics event by name with its properties. */
open class AnalyticsEvent(val eventName: String, val properties: Map<String, Any?>)
