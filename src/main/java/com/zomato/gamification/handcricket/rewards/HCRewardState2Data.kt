package com.zomato.gamification.handcricket.rewards

import com.zomato.ui.atomiclib.data.image.ImageData

/** The second rewards state, with its centre image. */
class HCRewardState2Data(val centerImage: ImageData?, val animatedImage: ImageData? = null)
