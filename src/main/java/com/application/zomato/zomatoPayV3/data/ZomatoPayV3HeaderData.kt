/*
 * Holds header content mapped by Gson from the serialized names: title, subtitle, a title for the
 * scrolled state and right-side icons, each nullable when absent.
 */
package com.application.zomato.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Serializable, so every field type must be serializable too.
 */
data class ZomatoPayV3HeaderData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData?,

    @SerializedName("scrolled_state_title")
    @Expose
    val scrolledTitleData: TextData?,

    @SerializedName("right_icons")
    @Expose
    val icons: List<IconData>?
) : TitleSubtitleProvider, Serializable
