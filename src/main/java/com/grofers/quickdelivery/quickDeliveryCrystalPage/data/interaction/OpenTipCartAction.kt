package com.grofers.quickdelivery.quickDeliveryCrystalPage.data.interaction

import java.io.Serializable

/** Opens the tip cart; [defaultTipFlag] says whether the default tip is preselected. */
class OpenTipCartAction(val defaultTipFlag: Boolean? = null) : Serializable
