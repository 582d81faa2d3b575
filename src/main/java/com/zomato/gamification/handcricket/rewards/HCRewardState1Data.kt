package com.zomato.gamification.handcricket.rewards

import com.zomato.ui.atomiclib.data.image.ImageData

/** The first rewards state, with its image. */
class HCRewardState1Data(val image: ImageData?)
