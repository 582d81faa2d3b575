package com.zomato.reviewsFeed.feedback.data

import com.zomato.android.zcommons.overlay.NitroOverlayData

/** The feedback page's response: the overlay it shows. */
class FeedbackResponse(val overlayData: NitroOverlayData? = null)
