package com.zomato.ui.atomiclib.data

/** A snippet's media: an image, video or animation's data. */
class Media(val mediaData: Any? = null)
