package com.zomato.notifications

/** The app's tracker for the notifications kit's events. */
interface NotificationKitTracker
