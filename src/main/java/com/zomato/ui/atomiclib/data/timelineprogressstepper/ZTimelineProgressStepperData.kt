package com.zomato.ui.atomiclib.data.timelineprogressstepper

import java.io.Serializable

/** A timeline stepper: how long its links take to fill (ms) and after what delay. */
class ZTimelineProgressStepperData(val animationDuration: Long? = null, val animationDelay: Long? = null) : Serializable
