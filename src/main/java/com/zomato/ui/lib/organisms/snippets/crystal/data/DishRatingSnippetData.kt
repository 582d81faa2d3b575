/*
 * A list row holding a dish id and the rating given to it.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DishRatingSnippetData(val dishId: String? = null, val rating: Int? = null) : UniversalRvData, Serializable
