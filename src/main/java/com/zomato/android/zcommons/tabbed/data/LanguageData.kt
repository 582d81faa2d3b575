/*
 * Gson fills code and title from the same-named JSON keys.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName

class LanguageData(
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") val title: String? = null,
)
