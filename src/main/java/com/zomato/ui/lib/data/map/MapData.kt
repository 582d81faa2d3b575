package com.zomato.ui.lib.data.map

import com.zomato.commons.ZLatLng

/** What the map shows: its centre and whether the user may drag it. */
data class MapData(val center: ZLatLng?, val isDragEnabled: Boolean)
