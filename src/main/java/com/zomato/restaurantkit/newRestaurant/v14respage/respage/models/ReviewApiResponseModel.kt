/*
 * Gson-mapped reviews page: the page_config, about and footer_buttons keys fill its fields. Each
 * field defaults to null, so a missing key leaves it null and callers must check before use.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The reviews page of a restaurant: its look, title, about card and footer buttons. */
data class ReviewApiResponseModel(
    @SerializedName("page_config") val pageConfig: PageConfig? = null,
    @SerializedName("about") val about: ReviewAboutData? = null,
    @SerializedName("footer_buttons") val footerButtons: List<ButtonData>? = null
) : Serializable {
    /**
     * The page-wide look: the bg_color and title keys, both optional.
     */
    data class PageConfig(
        @SerializedName("bg_color") val bgColor: ColorData? = null,
        @SerializedName("title") val title: String? = null
    ) : Serializable
}
