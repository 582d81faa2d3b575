package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** The restaurant page's tabs header with its right icon. */
class ResTabsHeaderData(val rightIcon: IconData? = null) : Serializable
