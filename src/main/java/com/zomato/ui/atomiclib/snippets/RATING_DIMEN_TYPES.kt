/*
 * String keys for rating sizes: named sizes, numbered steps from 100 to 700, a 100 variant, and
 * custom and crystal snippet configs.
 */
package com.zomato.ui.atomiclib.snippets

/** The size configs a RatingStarView takes. */
object RATING_DIMEN_TYPES {
    const val SMALL = "small"
    const val MEDIUM = "medium"
    const val LARGE = "large"
    const val SIZE_100_VARIANT = "100_variant"
    const val SIZE_100 = "100"
    const val SIZE_200 = "200"
    const val SIZE_300 = "300"
    const val SIZE_400 = "400"
    const val SIZE_500 = "500"
    const val SIZE_600 = "600"
    const val SIZE_700 = "700"
    const val CUSTOM = "custom"
    const val CRYSTAL_SNIPPET = "crystal_snippet"
}
