package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.zomato.android.zcommons.tracking.TrackingManager

/** The player-2 page's share button, once the share sheet is open: the share is tracked. */
class FullScreenVideoPlayer2ActivitySetupView21(private val activity: FullScreenVideoPlayer2Activity) : () -> Unit {
    override fun invoke() {
        TrackingManager.provider?.getTrackingProvider()?.trackEvent(activity.viewModel.getShareData(), "share", null)
    }
}
