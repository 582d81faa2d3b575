package com.zomato.ui.atomiclib.data

/** The four corner radii of a shape. */
data class CornerRadiusData(val topLeft: Float, val topRight: Float, val bottomRight: Float, val bottomLeft: Float)
