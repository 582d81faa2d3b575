package com.grofers.blinkitanalytics.events.core

/** An event of the kit's own (the print kit's file upload...). */
class CoreAnalyticsEvent(eventName: String, properties: Map<String, Any?>) : AnalyticsEvent(eventName, properties)
