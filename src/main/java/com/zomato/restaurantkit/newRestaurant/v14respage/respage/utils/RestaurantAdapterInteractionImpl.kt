package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.os.Bundle

/** The restaurant page's list actions, handed on to the page through [interaction]. */
class RestaurantAdapterInteractionImpl(private val repo: Repo?, private val interaction: Interaction?) {
    fun repo(): Repo? = repo

    fun interaction(): Interaction? = interaction

    class Repo(val metaData: MetaData?)

    class MetaData(val resId: Int, val resName: String?)

    interface Interaction {
        fun openPhotoUpload(args: Bundle)
    }
}
