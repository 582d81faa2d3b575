package com.zomato.crystal.util

/** The quarter of the map a marker sits in, which decides where its info window opens. */
enum class Quadrants { First, Second, Third, Fourth }
