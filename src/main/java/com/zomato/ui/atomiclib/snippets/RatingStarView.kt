/*
 * Draws a row of five star views that can be filled whole or in part to show a numeric rating,
 * with an optional tag text beside them and an optional subtitle with a separator. Sizes come from
 * a named dimension config or, when the constructor gets a null config, from styled attributes.
 * Colors come from styled attributes and can later be replaced by a RatingData. The constructor
 * inflates the layout, resolves sizes and colors, then sizes and tints the star views.
 * setRatingData is the full update path: it merges colors, reapplies sizes through
 * setDimensionConfig, and then fills the stars and sets the texts through setRating.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatcorekit.network.service.toPixels
import com.zomato.sushilib.utils.theme.ResourceUtils
import com.zomato.ui.atomiclib.AtomStyleables
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils2 as ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * attrs, defStyleAttr and defStyleRes are kept as properties because a CUSTOM config reads styled
 * attributes again after construction. A null dimensionConfig selects CUSTOM and takes the sizes
 * from the ratingStarView attributes; any other value is resolved by
 * setDimensionConfigControllers.
 */
class RatingStarView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    dimensionConfig: String? = RATING_DIMEN_TYPES.SIZE_100,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val ratingText: ZTextView?
    private val ratingSubtitle: ZTextView?
    private val subtitleContainer: ConstraintLayout?
    private val stars: ArrayList<RatingItemV2> = ArrayList(5)
    private val separator: ZSeparator?

    private val starCount: Int = 6
    /**
     * Star edge length in pixels before the nano spacing is added; set by init or
     * setDimensionConfigControllers and read whenever star layout params are built.
     */
    private var starSize: Float = 0f
    /**
     * Pixel text sizes, readable from outside but changed only by init and
     * setDimensionConfigControllers, and applied with setTextSize in pixel units.
     */
    var ratingTextSize: Int = 0
        private set
    var subtitleTextSize: Int = 0
        private set
    /**
     * Tints handed to each star; setRatingData replaces any whose RatingData color resolves, and
     * setDimensionConfig pushes them to the stars.
     */
    private var starColor: Int = Color.WHITE
    private var starUnfilledColor: Int = Color.WHITE
    private var filledColor: Int = Color.RED
    private var defaultColor: Int = Color.BLACK
    private var starMarginEnd: Float = 0f
    /**
     * Last config applied; setRatingData falls back to it when the RatingData has no tagSize.
     */
    private var dimensionConfig: String? = RATING_DIMEN_TYPES.SIZE_100

    init {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups below search those children.
        val view: View? = LayoutInflater.from(context).inflate(R.layout.rating_star_view, this)
        ratingText = view?.findViewById(R.id.ratingText)
        ratingSubtitle = view?.findViewById(R.id.ratingSubtitle)
        subtitleContainer = view?.findViewById(R.id.subtitleContainer)
        // Filled color used when no styled attributes are read; the styled attribute block below
        // replaces it when the theme yields attributes.
        filledColor = ResourceUtils.getColorFromAttr(R.attr.themeColor400, context)
        separator = view?.findViewById(R.id.separator)

        // Baseline sizes kept if no styled attributes are read; the block below overwrites them
        // otherwise.
        starMarginEnd = (ViewUtils.getDimensionPx(R.dimen.sushi_spacing_micro, context)).toFloat()
        starSize = (ViewUtils.getDimensionPx(R.dimen.star_rating_size_small, context)).toFloat()
        ratingTextSize = ViewUtils.getDimensionPx(R.dimen.star_rating_text_size_small, context)
        subtitleTextSize = ViewUtils.getDimensionPx(R.dimen.star_rating_text_size_small, context)

        // As read below, index 0 is star size, 1 subtitle text size, 2 rating text size, 3 default
        // color, 4 filled color, 5 star margin end, 6 star color and 7 unfilled color. The
        // constructor's config is copied into the field only inside this block.
        context.theme?.obtainStyledAttributes(attrs, AtomStyleables.ratingStarView, defStyleAttr, defStyleRes)?.let {

            this.dimensionConfig = dimensionConfig
            // Without a config the sizes come from the styled attributes
            if (this.dimensionConfig == null) {
                // Storing CUSTOM means a later setRatingData without a tagSize goes through the
                // CUSTOM branch, which reads the ratingDimensions attributes rather than these.
                this.dimensionConfig = RATING_DIMEN_TYPES.CUSTOM
                starSize = it.getDimension(0, (ViewUtils.getDimensionPx(R.dimen.star_rating_size_small, context)).toFloat())
                ratingTextSize =
                    it.getDimension(2, (ViewUtils.getDimensionPx(R.dimen.star_rating_text_size_small, context)).toFloat()).toInt()

                subtitleTextSize =
                    it.getDimension(1, (ViewUtils.getDimensionPx(R.dimen.star_rating_text_size_small, context)).toFloat()).toInt()
            } else {
                // Any margin this call sets is overwritten a few lines down by the styled margin
                // attribute, so in the constructor the config controls only star and text sizes.
                setDimensionConfigControllers(dimensionConfig)
            }
            filledColor = it.getColor(4, ResourceUtils.getColorFromAttr(R.attr.themeColor400, context))
            starColor = it.getColor(6, Color.WHITE)
            starUnfilledColor = it.getColor(7, Color.WHITE)
            defaultColor = it.getColor(3, ContextCompat.getColor(context, R.color.sushi_grey_400))
            starMarginEnd = it.getDimension(5, (ViewUtils.getDimensionPx(R.dimen.sushi_spacing_micro, context)).toFloat())
            // Recycling returns the TypedArray, so it must come after the last read.
            it.recycle()
        }

        view?.let {
            stars.add(it.findViewById<RatingItemV2>(R.id.one))
            stars.add(it.findViewById<RatingItemV2>(R.id.two))
            stars.add(it.findViewById<RatingItemV2>(R.id.three))
            stars.add(it.findViewById<RatingItemV2>(R.id.four))
            stars.add(it.findViewById<RatingItemV2>(R.id.five))
        }
        // Each star gets a square size of starSize truncated to an int plus the nano spacing: a
        // star size of 14.6 px gives 14 px plus that spacing. The unfilled color is not pushed
        // here; only setDimensionConfig sets it.
        stars.forEach {
            val layoutParams = it.layoutParams
            layoutParams.width = starSize.toInt() + (ViewUtils.getDimensionPx(R.dimen.sushi_spacing_nano, context))
            layoutParams.height = starSize.toInt() + (ViewUtils.getDimensionPx(R.dimen.sushi_spacing_nano, context))
            (layoutParams as? MarginLayoutParams)?.setMarginEnd(starMarginEnd.toInt())
            it.layoutParams = layoutParams
            it.setFilledColor(filledColor)
            it.setDefaultColor(defaultColor)
            it.setStarColor(starColor)
        }

        // Only the rating text size is applied here; the subtitle size is applied by
        // setDimensionConfig.
        ratingText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        }
    }

    /**
     * Writes the chosen config and the matching star size, text sizes and, for the numbered sizes,
     * star margin. It touches no views, so callers must reapply layout params and text sizes
     * afterwards, as setDimensionConfig does.
     */
    private fun setDimensionConfigControllers(dimensionConfig: String?) {
        this.dimensionConfig = dimensionConfig
        when {
            // SMALL, MEDIUM and LARGE leave starMarginEnd as it was, so the margin from the
            // previous config or attribute carries over.
            dimensionConfig == RATING_DIMEN_TYPES.SMALL -> {
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_small).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_small)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_small)
            }
            dimensionConfig == RATING_DIMEN_TYPES.MEDIUM -> {
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_medium).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_medium)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_medium)
            }
            dimensionConfig == RATING_DIMEN_TYPES.LARGE -> {
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_large).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_large)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_large)
            }
            dimensionConfig == RATING_DIMEN_TYPES.SIZE_100_VARIANT -> {
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_100).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_100)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_100)
            }
            dimensionConfig == RATING_DIMEN_TYPES.SIZE_100 -> {
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_100).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_100)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_100)
            }
            dimensionConfig == RATING_DIMEN_TYPES.SIZE_200 -> {
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_200).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_200)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_200)
            }
            dimensionConfig == RATING_DIMEN_TYPES.SIZE_300 -> {
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_300).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_300)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_300)
            }
            dimensionConfig == RATING_DIMEN_TYPES.SIZE_400 -> {
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_400).toFloat()
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_mini).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            }
            dimensionConfig == RATING_DIMEN_TYPES.SIZE_500 -> {
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_500).toFloat()
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_mini).toFloat()
                // SIZE_500, SIZE_600 and SIZE_700 keep the SIZE_400 text sizes and differ only in
                // star size and margin.
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            }

            dimensionConfig == RATING_DIMEN_TYPES.SIZE_600 -> {
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_600).toFloat()
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_mini).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            }
            dimensionConfig == RATING_DIMEN_TYPES.SIZE_700 -> {
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_700).toFloat()
                starMarginEnd = toPixels(this, "getContext(...)", R.dimen.sushi_spacing_macro).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
                subtitleTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            }
            dimensionConfig == RATING_DIMEN_TYPES.CUSTOM -> {
                // Reads the ratingDimensions attributes from the attrs kept at construction, with
                // default style resource 0. Index 1 gives the star size and index 3 gives both
                // text sizes, each defaulting to the SIZE_200 dimensions; the star margin is left
                // as is.
                context.theme?.obtainStyledAttributes(attrs, AtomStyleables.ratingDimensions, defStyleAttr, 0)?.let {
                    starSize =
                        it.getDimension(1, toPixels(this, "getContext(...)", R.dimen.star_rating_size_200).toFloat())
                    ratingTextSize =
                        it.getDimension(3, toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_200).toFloat())
                            .toInt()
                    subtitleTextSize =
                        it.getDimension(3, toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_200).toFloat())
                            .toInt()
                    it.recycle()
                }
            }
            else -> {
                // Any other value, including null, sets only the LARGE star size and rating text
                // size; the subtitle size and margin keep their previous values.
                starSize = toPixels(this, "getContext(...)", R.dimen.star_rating_size_large).toFloat()
                ratingTextSize = toPixels(this, "getContext(...)", R.dimen.star_rating_text_size_large)
            }
        }
    }

    /**
     * Sets a square size in pixels with no nano spacing added. The layout params are changed in
     * place and not reassigned, and a later setDimensionConfig or setRatingData replaces this
     * size.
     */
    fun setCustomStarDimension(mCustomDimension: Int) {
        stars.forEach {
            val layoutParams = it.layoutParams
            layoutParams.width = mCustomDimension
            layoutParams.height = mCustomDimension
        }
    }

    /**
     * Applies a config end to end: resolves sizes, rebuilds each star's layout params and
     * reassigns them, pushes all four colors, then sets both text sizes. Colors written to the
     * fields before this call, as setRatingData does, reach the stars here.
     */
    fun setDimensionConfig(dimensionConfig: String) {
        setDimensionConfigControllers(dimensionConfig)
        stars.forEach {
            if (it != null) {
                val layoutParams = it.layoutParams
                layoutParams.width = starSize.toInt() + (ViewUtils.getDimensionPx(R.dimen.sushi_spacing_nano, context))
                layoutParams.height = starSize.toInt() + (ViewUtils.getDimensionPx(R.dimen.sushi_spacing_nano, context))
                (layoutParams as? MarginLayoutParams)?.setMarginEnd(starMarginEnd.toInt())
                it.layoutParams = layoutParams
                it.setFilledColor(filledColor)
                it.setStarColor(starColor)
                it.setDefaultColor(defaultColor)
                it.setStarUnfilledColor(starUnfilledColor)
            }
        }
        ratingText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        }

        ratingSubtitle?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
        }
    }

    /**
     * Star i is full when i <= rating, partial with the fractional part when i - 1 < rating < i,
     * and empty otherwise. For 3.4, stars 1 to 3 get 1.0, star 4 gets about 0.4 and star 5 gets
     * 0.0; for 3.0, star 4 is empty because 3 < 3.0 fails. Values above 5 fill all, values of 0 or
     * less empty all, and NaN matches no branch, so stars keep their old progress.
     */
    fun setRating(rating: Double) {
        for (i in 1..<starCount) {
            if (i <= rating) {
                val starItem: RatingItemV2? = ListUtils.getSafely(i - 1, stars) as RatingItemV2?
                if (starItem != null) {
                    starItem.progress = 1.0
                    // invalidate makes the star redraw with the new progress.
                    starItem.invalidate()
                }
            } else if (i > rating && i - 1 < rating && rating <= i) {
                // Partially filled star for the fractional part
                val starItem: RatingItemV2? = ListUtils.getSafely(i - 1, stars) as RatingItemV2?
                if (starItem != null) {
                    starItem.progress = (rating - rating.toInt())
                    starItem.invalidate()
                }
            } else if (i > rating) {
                val starItem: RatingItemV2? = ListUtils.getSafely(i - 1, stars) as RatingItemV2?
                if (starItem != null) {
                    starItem.progress = 0.0
                    starItem.invalidate()
                }
            }
        }
    }

    /**
     * A null argument changes nothing. Each color is replaced only when ViewUtils.getColor
     * resolves the RatingData field; otherwise the current color stays. Colors must be set before
     * setDimensionConfig because that call pushes them to the stars; the fill and texts are set
     * last.
     */
    fun setRatingData(data: RatingData?) {
        if (data != null) {
            filledColor = ViewUtils.getColor(context, data.tagColorData) ?: filledColor
            starColor = ViewUtils.getColor(context, data.starColor) ?: starColor
            defaultColor = ViewUtils.getColor(context, data.defaultColor) ?: defaultColor
            starUnfilledColor = ViewUtils.getColor(context, data.starUnfilledColor) ?: starUnfilledColor
            // tagSize wins over the current config; with no tagSize the current config is
            // reapplied, which still refreshes sizes and colors.
            setDimensionConfig(data.tagSize ?: dimensionConfig!!)
            setRating(data)
        }
    }

    /**
     * Uses the same full, partial and empty rule as setRating(Double), with a null value treated
     * as 0.0, so every star is emptied. It then shows or hides the tag text and subtitle, and
     * changes no sizes or colors.
     */
    fun setRating(rating: RatingData) {
        val value = rating.value ?: 0.0
        for (i in 1..<starCount) {
            if (i <= value) {
                val ratingItemV2 = ListUtils.getSafely(i - 1, stars) as RatingItemV2?
                ratingItemV2?.apply {
                    progress = 1.0
                    invalidate()
                }
            } else if (i > value && i - 1 < value && value <= i) {
                // Partially filled star for the fractional part
                val ratingItemV2 = ListUtils.getSafely(i - 1, stars) as RatingItemV2?
                ratingItemV2?.apply {
                    progress = (value - value.toInt())
                    invalidate()
                }
            } else if (i > value) {
                val ratingItemV2: RatingItemV2? = ListUtils.getSafely(i - 1, stars) as RatingItemV2?
                ratingItemV2?.apply {
                    progress = 0.0
                    invalidate()
                }
            }
        }

        // A null tagText or null text counts as empty and hides the rating text view.
        val showTag = rating.tagText?.text?.isNotEmpty() ?: false
        ratingText?.apply {
            if (showTag) {
                this.visibility = VISIBLE
                ViewUtils.setTextData(
                    this,
                    ZTextData.Companion.create(
                        23,
                        rating.tagText,
                        colorAttr = android.R.attr.textColorPrimary
                    )
                )
            } else this.visibility = GONE
        }

        // The container and subtitle view are shown together only for non-empty subtitle text,
        // drawn in grey.
        val subtitleVisible = rating.subtitle?.text?.isNotEmpty() ?: false

        if (subtitleVisible) {
            subtitleContainer?.visibility = VISIBLE
            ratingSubtitle?.visibility = VISIBLE
            ratingSubtitle?.let {
                ViewUtils.setTextData(
                    it,
                    ZTextData.Companion.create(
                        23,
                        rating.subtitle,
                        colorRes = R.color.sushi_grey_400
                    )
                )
            }
            // Only an explicit true shows the separator; null or false hides it.
            if (rating.shouldUnderline == true) {
                separator?.visibility = VISIBLE
            } else {
                separator?.visibility = GONE
            }
        } else {
            // The separator is not touched on this path and keeps its last visibility.
            subtitleContainer?.visibility = GONE
            ratingSubtitle?.visibility = GONE
        }
    }
}
