package com.zomato.crystal.data

import com.google.android.gms.maps.model.Polyline

/** The rider's route on the order-tracking map: the full line ([basePolyline]) and the part that animates along it ([animatedPolyline]). */
class RoutePolylineAnimator(val basePolyline: Polyline, val animatedPolyline: Polyline)
