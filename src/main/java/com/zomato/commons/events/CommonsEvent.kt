package com.zomato.commons.events

/** An event of the app's event bus: a key and its data. */
class CommonsEvent(val key: Any, val data: Any?)
