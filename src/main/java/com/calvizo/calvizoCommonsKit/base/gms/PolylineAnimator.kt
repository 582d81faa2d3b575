package com.calvizo.calvizoCommonsKit.base.gms

import com.google.android.gms.maps.model.Polyline

/** Draws a route on the map: the full line ([basePolyline]) and the part that animates along it ([animatedPolyline]). */
class PolylineAnimator(val basePolyline: Polyline, val animatedPolyline: Polyline)
