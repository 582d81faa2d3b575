package com.zomato.commons.events

/** A one-shot event carried by LiveData. */
class Event(val data: Any?)
