package com.grofers.blinkitanalytics.events.core

/** An event the app names itself. */
class CustomAnalyticsEvent(eventName: String, properties: Map<String, Any?>) : AnalyticsEvent(eventName, properties)
