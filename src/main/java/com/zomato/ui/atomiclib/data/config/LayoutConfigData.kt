package com.zomato.ui.atomiclib.data.config

import java.io.Serializable

/** The paddings and margins of a row, as dimension resources, and the gravity of the row and of its content. */
data class LayoutConfigData(
    val startPadding: Int = 0,
    val topPadding: Int = 0,
    val endPadding: Int = 0,
    val bottomPadding: Int = 0,
    val startMargin: Int = 0,
    val topMargin: Int = 0,
    val endMargin: Int = 0,
    val bottomMargin: Int = 0,
    val gravity: Int = 0,
    val layoutGravity: Int = 0
) : Serializable
