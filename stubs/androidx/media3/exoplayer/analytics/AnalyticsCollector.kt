package androidx.media3.exoplayer.analytics

import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSourceEventListener

/**
 * Stand-in for media3's AnalyticsCollector (not served): the player's listener for its media sources' load and DRM
 * events, which it hands on to the player's analytics listeners (b_2).
 */
interface AnalyticsCollector : MediaSourceEventListener, DrmSessionEventListener
