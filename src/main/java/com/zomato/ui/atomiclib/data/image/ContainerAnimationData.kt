package com.zomato.ui.atomiclib.data.image

import java.io.Serializable

/** The animation a snippet's container runs (for example a [ColorSwitchData]). */
class ContainerAnimationData(val containerAnimationData: Serializable? = null) : Serializable
