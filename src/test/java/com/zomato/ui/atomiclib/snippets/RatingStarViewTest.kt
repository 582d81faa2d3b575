/*
 * Checks how RatingStarView fills its five stars and sizes and colours them and its texts. With a
 * RatingData using the SIZE_400 tag size, 3.4 fills three stars and 0.4 of the fourth, the tag
 * colour fills the stars, and sizes come from the 400 dimens. Rebinding with a bare 3.0 hides the
 * rating text and subtitle. Built with dimensionConfig null, the view instead takes its star size,
 * text size and star colour from layout attributes.
 */
package com.zomato.ui.atomiclib.snippets

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.zomato.library.locations.startHome
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingStarViewTest {

    /**
     * The five RatingItemV2 children, in order from one to five.
     */
    private fun RatingStarView.stars() = listOf(R.id.one, R.id.two, R.id.three, R.id.four, R.id.five).map { findViewById<RatingItemV2>(it) }

    @Test
    fun showsTheRatingItsTextsSizesAndColours() {
        val home = startHome()
        val px = { res: Int -> home.resources.getDimensionPixelSize(res) }
        val view = RatingStarView(home)
        view.setRatingData(
            RatingData(
                3.4, TextData("3.4"), TextData("120 reviews"), shouldUnderline = true,
                tagColorData = ColorData(hex = "#FF00AA00"), tagSize = RATING_DIMEN_TYPES.SIZE_400
            )
        )
        // 3.4 fills stars 1 to 3 and gives star 4 the remaining 0.4; values are rounded to one
        // decimal because float subtraction leaves a small error.
        assertEquals(listOf(1.0, 1.0, 1.0, 0.4, 0.0), view.stars().map { Math.round(it.progress * 10) / 10.0 })
        assertEquals(Color.parseColor("#FF00AA00"), view.stars()[0].filledColor)
        assertEquals("3.4", view.findViewById<TextView>(R.id.ratingText).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ratingSubtitle).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.separator).visibility)
        assertEquals(px(R.dimen.star_rating_text_size_400), view.ratingTextSize)
        // Each star's slot is its 400 size plus nano spacing.
        assertEquals(px(R.dimen.star_rating_size_400) + px(R.dimen.sushi_spacing_nano), view.stars()[0].layoutParams.width)

        // A whole rating leaves the next star empty; no tag or subtitle hides them.
        view.setRatingData(RatingData(3.0))
        // Whole values are compared exactly, since no fraction is involved.
        assertEquals(listOf(1.0, 1.0, 1.0, 0.0, 0.0), view.stars().map { it.progress })
        assertEquals(View.GONE, view.findViewById<View>(R.id.ratingText).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.subtitleContainer).visibility)
    }

    @Test
    fun withoutAConfigTheSizesComeFromTheLayoutAttributes() {
        val home = startHome()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.rating_star_size, "20dp").addAttribute(R.attr.rating_text_size, "18sp")
            .addAttribute(R.attr.rating_star_color, "#FF123456").build()
        val view = RatingStarView(home, attrs, dimensionConfig = null)
        val density = home.resources.displayMetrics.density
        // "20dp" becomes 20 × density, truncated, plus nano spacing; at density 1.0 that is 20 px
        // plus the spacing.
        assertEquals((20 * density).toInt() + home.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano), view.stars()[0].layoutParams.width)
        // "18sp" is scaled by scaledDensity, so it follows the font scale as well as density.
        assertEquals((18 * home.resources.displayMetrics.scaledDensity).toInt(), view.ratingTextSize)
        // The attribute colour reaches every star; the third one is sampled.
        assertEquals(Color.parseColor("#FF123456"), view.stars()[2].starColor)
    }
}
