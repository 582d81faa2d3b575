package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/** The paddings of a row, as dimension resources. */
data class LayoutConfigData(
    val startPadding: Int = 0,
    val topPadding: Int = 0,
    val endPadding: Int = 0,
    val bottomPadding: Int = 0
) : Serializable
