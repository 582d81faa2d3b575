package com.grofers.blinkitanalytics.events.core

/** An analytics event by name with its properties. */
class CustomAnalyticsEvent(val eventName: String, val properties: Map<String, Any?>)
