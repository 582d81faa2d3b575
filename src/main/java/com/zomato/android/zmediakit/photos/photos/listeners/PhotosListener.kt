package com.zomato.android.zmediakit.photos.photos.listeners

/** Hears the photos screen's header actions. */
interface PhotosListener
