/*
 * Describes the counter banner as parsed by Gson. Each field reads the JSON key named in its
 * SerializedName. Every constructor parameter has a default, so a missing key leaves null, false
 * or 0.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.BorderData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The counter banner: a title on top, and below it an image and a six-digit counter. */
class TextSwitcherCustomViewData(
    @SerializedName("border") val border: BorderData? = null,
    @SerializedName("top_container") val topContainer: TopContainer? = null,
    @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @SerializedName("should_animate_counter") val shouldAnimateCounter: Boolean = false,
    /** How long after binding the counter moves to its value, in ms. */
    @SerializedName("counter_change_delay") val counterChangDelay: Long = 0,
) : Serializable {

    /**
     * Carries only the banner's title text.
     */
    class TopContainer(@SerializedName("title") val titleData: TextData? = null) : Serializable

    /**
     * The lower row: its left image beside the counter, on a plain bgColor or a gradientBGColor
     * background. Both may arrive, and this class does not choose between them.
     */
    class BottomContainer(
        @SerializedName("bg_color") val bgColor: ColorData? = null,
        @SerializedName("left_image") val leftImage: ImageData? = null,
        @SerializedName("counter_data") val counterData: CounterData? = null,
        @SerializedName("gradient_bg_color") val gradientBGColor: GradientColorData? = null,
    ) : Serializable

    /**
     * The counter's number and its colors. counterValue is nullable, so a missing value parses as
     * null, not 0.
     */
    class CounterData(
        @SerializedName("counter_value") val counterValue: Int? = null,
        @SerializedName("digit_color") val digitColor: ColorData? = null,
        @SerializedName("border_stroke_color") val borderStrokeColor: ColorData? = null,
    ) : Serializable
}
