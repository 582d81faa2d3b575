/*
 * A fixed-width card with a red title strip above a bottom row that holds an optional left image
 * and six digit boxes, each a TextSwitcher that slides the old digit up and the new one in from
 * below. The init block inflates the layout, looks up every child, and gives each switcher a view
 * factory, a starting "0" and the shared animations. setData styles the border, title, backgrounds
 * and left image, then hands off to setTextSwitcherData, which styles the six boxes. When
 * shouldAnimateCounter is set, setTextSwitcherData posts a delayed write that splits the counter
 * into digits, with switcherSix as the ones place and switcherOne as the leftmost. needsTextUpdate
 * gates the digit writes so unchanged digits do not replay the slide, and pendingCounterUpdate
 * links one bind to the next.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TextSwitcherCustomViewData
import com.zomato.ui.lib.utils.ActivityUtils2

class TextSwitcherCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TextSwitcherCustomViewData> {

    val backgroundView: View
    val topContainer: FrameLayout
    val topTitle: ZTextView
    val bottomContainer: LinearLayout
    val bottomLeftContainer: FrameLayout
    val bottomLeftImage: ZRoundedImageView
    val dataContainer: LinearLayout
    /**
     * Holds the last posted counter write so the next setTextSwitcherData call can cancel it
     * before posting its own.
     */
    private var pendingCounterUpdate: Runnable? = null

    val bottomOneContainer: FrameLayout
    /**
     * switcherOne through switcherSix run left to right, so switcherOne shows the
     * hundred-thousands digit and switcherSix the ones digit.
     */
    val switcherOne : TextSwitcher

    val bottomTwoContainer: FrameLayout
    val switcherTwo : TextSwitcher

    val bottomThreeContainer: FrameLayout
    val switcherThree : TextSwitcher

    val bottomFourContainer: FrameLayout
    val switcherFour : TextSwitcher

    val bottomFiveContainer: FrameLayout
    val switcherFive : TextSwitcher

    val bottomSixContainer: FrameLayout
    val switcherSix: TextSwitcher

    /**
     * Used both as the stroke width of every digit box and as the padding inside dataContainer.
     */
    val spacingPico = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    val cornerRadius = context.resources.getDimension(R.dimen.dimen_14)
    /**
     * Fallback border colour for the digit boxes when the data gives none.
     */
    val strokeColor = context.resources.getColor(R.color.sushi_red_800)

    /**
     * Animation for the new digit sliding in from the bottom
     */
    val inAnimation: Animation

    /**
     * Animation for the old digit sliding out to the top
     */
    val outAnimation: Animation
    /**
     * Order matters here: the animations must be loaded before setupSwitcher assigns them, and the
     * layout must be inflated before any findViewById call. All six switchers share the same two
     * Animation instances.
     */
    init {
        val widthOfList = context.resources.getDimensionPixelOffset(R.dimen.size_205)

        // The 150 ms duration replaces whatever duration the animation resource declares.
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom).apply {
            duration = 150
        }
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top).apply {
            duration = 150
        }

        inflate(context, R.layout.layout_text_switcher_custom_view, this)

        // Fixed width from size_205 with wrap-content height; a parent that sets its own params
        // replaces these.
        layoutParams = ConstraintLayout.LayoutParams(widthOfList, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))

        ViewUtils2.setBackgroundColors(this,
            resources.getColor(R.color.color_transparent),
            resources.getColor(R.color.sushi_grey_400)
        )

        backgroundView = findViewById(R.id.backgroundColorView)
        topContainer = findViewById(R.id.fl_top_container)
        topTitle = findViewById(R.id.tv_top)

        bottomContainer = findViewById(R.id.ll_bottom_container)
        bottomLeftContainer = findViewById(R.id.fl_bottom_left)

        bottomLeftImage = findViewById(R.id.iv_bottom_left)

        dataContainer = findViewById(R.id.data_container)
        bottomOneContainer = findViewById(R.id.fl_bottom_one)
        switcherOne = findViewById(R.id.text_switcher_one)
        setupSwitcher(switcherOne, "text_switcher_one")

        bottomTwoContainer = findViewById(R.id.fl_bottom_two)
        switcherTwo = findViewById(R.id.text_switcher_two)
        setupSwitcher(switcherTwo, "text_switcher_two")

        bottomThreeContainer = findViewById(R.id.fl_bottom_three)
        switcherThree = findViewById(R.id.text_switcher_three)
        setupSwitcher(switcherThree, "text_switcher_three")

        bottomFourContainer = findViewById(R.id.fl_bottom_four)
        switcherFour = findViewById(R.id.text_switcher_four)
        setupSwitcher(switcherFour, "text_switcher_four")

        bottomFiveContainer = findViewById(R.id.fl_bottom_five)
        switcherFive = findViewById(R.id.text_switcher_five)
        setupSwitcher(switcherFive, "text_switcher_five")

        bottomSixContainer = findViewById(R.id.fl_bottom_six)
        switcherSix = findViewById(R.id.text_switcher_six)
        setupSwitcher(switcherSix, "text_switcher_six")

        // The padding equals the box stroke width, so the digit row sits one stroke-width inside
        // the container edge.
        ViewUtils2.setPaddings(dataContainer, spacingPico, spacingPico, spacingPico, spacingPico)

    }

    /**
    Set the digit color on all text switchers.
     */
    private fun setTextSwitcherColor(textSwitcherCenterColor: ColorData?) {
        // Falls back to sushi_grey_700 when digitColor is null or cannot be resolved. Both the
        // current and the next child are coloured because a TextSwitcher alternates between its
        // two children, so the digit that slides in next must already carry the colour.
        val color = ViewUtils2.getColorFromData(context, textSwitcherCenterColor)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_700)

        (switcherOne.currentView as? ZTextView)?.setTextColor(color)
        (switcherOne.nextView as? ZTextView)?.setTextColor(color)

        (switcherTwo.currentView as? ZTextView)?.setTextColor(color)
        (switcherTwo.nextView as? ZTextView)?.setTextColor(color)

        (switcherThree.currentView as? ZTextView)?.setTextColor(color)
        (switcherThree.nextView as? ZTextView)?.setTextColor(color)

        (switcherFour.currentView as? ZTextView)?.setTextColor(color)
        (switcherFour.nextView as? ZTextView)?.setTextColor(color)

        (switcherFive.currentView as? ZTextView)?.setTextColor(color)
        (switcherFive.nextView as? ZTextView)?.setTextColor(color)

        (switcherSix.currentView as? ZTextView)?.setTextColor(color)
        (switcherSix.nextView as? ZTextView)?.setTextColor(color)
    }

    /**
     * Set data to all the text switchers.
     */
    private fun setTextSwitcherData(data: TextSwitcherCustomViewData) {
        // One border colour and one gradient are shared by all six boxes, each drawn top to bottom
        // with a stroke spacingPico wide.
        val tsContainerBorderColor = data.bottomContainer?.counterData?.borderStrokeColor
        val gradColorData = data.bottomContainer?.gradientBGColor

        // setting background color , stroke color, corner radius
        ViewUtils2.setCornerRadiusOnSide(bottomOneContainer, cornerRadius, SideConfig.LEFT)
        // Only the first box is rounded on its left side and only the last on its right side, so
        // the six boxes read as one rounded strip with square inner joins.
        ActivityUtils2.setGradientBackgroundWithBorder(
            bottomOneContainer,
            gradColorData ?: GradientColorData(),
            0f,
            GradientDrawable.Orientation.TOP_BOTTOM,
            borderColor = ViewUtils2.getBorderColorFromData(context, tsContainerBorderColor) ?: strokeColor,
            strokeWidth = spacingPico)

        ActivityUtils2.setGradientBackgroundWithBorder(
            bottomTwoContainer,
            gradColorData ?: GradientColorData(),
            0f,
            GradientDrawable.Orientation.TOP_BOTTOM,
            borderColor = ViewUtils2.getBorderColorFromData(context, tsContainerBorderColor) ?: strokeColor,
            strokeWidth = spacingPico)

        ActivityUtils2.setGradientBackgroundWithBorder(
            bottomThreeContainer,
            gradColorData ?: GradientColorData(),
            0f,
            GradientDrawable.Orientation.TOP_BOTTOM,
            borderColor = ViewUtils2.getBorderColorFromData(context, tsContainerBorderColor) ?: strokeColor,
            strokeWidth = spacingPico)

        ActivityUtils2.setGradientBackgroundWithBorder(
            bottomFourContainer,
            gradColorData ?: GradientColorData(),
            0f,
            GradientDrawable.Orientation.TOP_BOTTOM,
            borderColor = ViewUtils2.getBorderColorFromData(context, tsContainerBorderColor) ?: strokeColor,
            strokeWidth = spacingPico)

        ActivityUtils2.setGradientBackgroundWithBorder(
            bottomFiveContainer,
            gradColorData ?: GradientColorData(),
            0f,
            GradientDrawable.Orientation.TOP_BOTTOM,
            borderColor = ViewUtils2.getBorderColorFromData(context, tsContainerBorderColor) ?: strokeColor,
            strokeWidth = spacingPico)

        ActivityUtils2.setGradientBackgroundWithBorder(
            bottomSixContainer,
            gradColorData ?: GradientColorData(),
            0f,
            GradientDrawable.Orientation.TOP_BOTTOM,
            borderColor = ViewUtils2.getBorderColorFromData(context, tsContainerBorderColor) ?: strokeColor,
            strokeWidth = spacingPico)

        ViewUtils2.setCornerRadiusOnSide(bottomSixContainer, cornerRadius, SideConfig.RIGHT)

        // The colour is applied before any counter write is posted, so a new digit slides in
        // already in this colour.
        setTextSwitcherColor(data.bottomContainer?.counterData?.digitColor)

        val changeValue = data.shouldAnimateCounter

        // The counter value is only applied when shouldAnimateCounter is true. Otherwise setData
        // leaves the digits as they were. The delayed post also means the digits change after the
        // backgrounds, so the animation plays on styled boxes. An update still pending from
        // earlier data is dropped, so it cannot write that data's digits.
        removeCallbacks(pendingCounterUpdate)
        if(changeValue) {
            pendingCounterUpdate = Runnable {
                // The value is read when the runnable runs, and a null counter falls back to
                // DEFAULT_COUNT.
                setTextSwitcherValue(data.bottomContainer?.counterData?.counterValue ?: DEFAULT_COUNT)
            }
            // postDelayed takes milliseconds, so counterChangDelay is the wait in ms before the
            // digits change.
            postDelayed(pendingCounterUpdate, data.counterChangDelay)
        }
    }

    /**
     * This method splits the Integer value into digits and passes the value to the respected TS view
     */
    private fun setTextSwitcherValue(counterValue: Int?) {
        val receivedCountValue = counterValue ?: DEFAULT_COUNT

        // Values above 999999 are capped so six boxes always suffice, e.g. 1234567 shows as
        // 999999. A negative value keeps its minus sign as a character, so -5 puts 5 in
        // switcherSix and - in switcherFive.
        val countValue = if (receivedCountValue > 999999) {
            "999999"
        } else {
            receivedCountValue.toString()
        }

        // Reversed so index 0 is the ones digit. Example: 4052 becomes 2,5,0,4, giving switcherSix
        // 2, switcherFive 5, switcherFour 0 and switcherThree 4, while switcherTwo and switcherOne
        // are padded with "0".
        val digitsList = countValue.toCharArray().reversedArray()
        val switcherCounterText1 = if (digitsList.isEmpty()) "0" else digitsList[0].toString()
        if (needsTextUpdate(switcherSix, switcherCounterText1)) {
            switcherSix.setText(switcherCounterText1)
        }

        // Each higher place that the number lacks is padded with "0", so leading boxes show zeros
        // rather than staying stale.
        val switcherCounterText2 = if (digitsList.size < 2) "0" else digitsList[1].toString()
        if (needsTextUpdate(switcherFive, switcherCounterText2)) {
            switcherFive.setText(switcherCounterText2)
        }

        val switcherCounterText3 = if (digitsList.size < 3) "0" else digitsList[2].toString()
        if (needsTextUpdate(switcherFour, switcherCounterText3)) {
            switcherFour.setText(switcherCounterText3)
        }

        val switcherCounterText4 = if (digitsList.size < 4) "0" else digitsList[3].toString()
        if (needsTextUpdate(switcherThree, switcherCounterText4)) {
            switcherThree.setText(switcherCounterText4)
        }

        val switcherCounterText5 = if (digitsList.size < 5) "0" else digitsList[4].toString()
        if (needsTextUpdate(switcherTwo, switcherCounterText5)) {
            switcherTwo.setText(switcherCounterText5)
        }

        val switcherCounterText6 = if (digitsList.size < 6) "0" else digitsList[5].toString()
        if (needsTextUpdate(switcherOne, switcherCounterText6)) {
            switcherOne.setText(switcherCounterText6)
        }
    }

    /**
     * This method checks if the text update is needed
     */
    fun needsTextUpdate(switcher: TextSwitcher, switcherText: String): Boolean {
        // A null currentView or a child that is not a ZTextView yields null, which differs from
        // any string, so the update proceeds.
        val currentText = (switcher.currentView as? ZTextView)?.text
        return currentText != switcherText
    }

    /**
     * Reset all the counter text switcher to 0
     */
    fun resetSwitchers() {
        // These calls skip needsTextUpdate, so every box plays the slide even if it already shows
        // 0. A counter write already posted by setTextSwitcherData is not cancelled here and still
        // runs afterwards.
        switcherSix.setText("0")
        switcherFive.setText("0")
        switcherFour.setText("0")
        switcherThree.setText("0")
        switcherTwo.setText("0")
        switcherOne.setText("0")
    }

    /**
     * [TextSwitcher] default call. In-animation for the new text and out-animation for the old text.
     */
    fun setupSwitcher(switcher: TextSwitcher, tag : String) {
        // The factory must be set before setCurrentText, because setFactory creates the two child
        // views that setCurrentText writes into. setCurrentText shows the starting 0 without
        // animating.
        switcher.tag = tag
        switcher.setFactory(TextSwitcherViewFactory(context, this))
        switcher.setCurrentText(DEFAULT_COUNT.toString())
        switcher.outAnimation = outAnimation
        switcher.inAnimation = inAnimation
    }

    /**
     * This method adds the updatable TextSwitcher text after a delay of 100ms
     */
    fun updateSwitcherText(switcherIndex: Int, switcherText: String) {
        // Index 0 is the ones digit (switcherSix) and 5 is the leftmost (switcherOne), the same
        // mapping setTextSwitcherValue uses; any other index is ignored. The check runs at call
        // time rather than when the post fires, so two quick calls can both post. These posts are
        // not tracked in pendingCounterUpdate, so setTextSwitcherData does not cancel them.
        when (switcherIndex) {
            0 -> if (needsTextUpdate(switcherSix, switcherText)) {
                switcherSix.postDelayed(
                    { switcherSix.setText(switcherText) },
                    100
                )
            }

            1 -> if (needsTextUpdate(switcherFive, switcherText)) {
                switcherFive.postDelayed(
                    { switcherFive.setText(switcherText) },
                    100
                )
            }

            2 -> if (needsTextUpdate(switcherFour, switcherText)) {
                switcherFour.postDelayed(
                    { switcherFour.setText(switcherText) },
                    100
                )
            }

            3 -> if (needsTextUpdate(switcherThree, switcherText)) {
                switcherThree.postDelayed(
                    { switcherThree.setText(switcherText) },
                    100
                )
            }

            4 -> if (needsTextUpdate(switcherTwo, switcherText)) {
                switcherTwo.postDelayed(
                    { switcherTwo.setText(switcherText) },
                    100
                )
            }

            5 -> if (needsTextUpdate(switcherOne, switcherText)) {
                switcherOne.postDelayed(
                    { switcherOne.setText(switcherText) },
                    100
                )
            }
        }
    }

    override fun setData(data: TextSwitcherCustomViewData?) {

        // Null data leaves the view exactly as the previous bind left it.
        if (data == null) {
            return
        }
        ViewUtils2.applyCornerRadius(cornerRadius, 0, this)

        // The inner radius is reduced by half the stroke spacing so the inner container nests
        // inside the outer rounded edge. spacingPico / 2 is integer division: with a 28px radius
        // and 4px spacing the inner radius is 26, and with 3px spacing it is 27.
        val topCornerRad = cornerRadius - spacingPico / 2
        ViewUtils2.applyCornerRadius(topCornerRad, 0, dataContainer)

        val borderData = data.border

        // With border data, backgroundView shows a diagonal top-left to bottom-right gradient of
        // the border colours.
        if (borderData != null) {
            val borderColorData = GradientColorData(borderData.colors)
            backgroundView.visibility = VISIBLE
            ViewUtils2.setGradientBackground(
                backgroundView,
                borderColorData,
                R.color.sushi_gold_300,
                GradientDrawable.Orientation.TL_BR
            )
        } else {
            // Hiding the view and clearing it to transparent keeps a gradient from an earlier bind
            // from remaining.
            backgroundView.visibility = GONE
            backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
        }

        val colorRed700 = ContextCompat.getColor(context, R.color.sushi_red_700)

        // The top strip is always sushi_red_700, whatever the data says.
        topContainer.setBackgroundColor(colorRed700)

        ViewUtils2.setTextData(
            topTitle,
            ZTextData.Companion.create(
                23,
                data.topContainer?.titleData
            )
        )

        // Falls back to sushi_cider_900 when bgColor is null or cannot be resolved.
        val bgColor =
            ViewUtils2.getColorFromData(context, data.bottomContainer?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_cider_900)
        bottomContainer.setBackgroundColor(bgColor)

        // The colour is worked out even when leftImage is null, falling back to sushi_red_700; the
        // container is then hidden below.
        val colorLeft =
            ViewUtils2.getColorFromData(context, data.bottomContainer?.leftImage?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_red_700)
        bottomLeftContainer.setBackgroundColor(colorLeft)

        val imageData = data.bottomContainer?.leftImage
        // Visibility is set in both branches, so rebinding with or without an image always lands
        // in the right state.
        if (imageData != null) {
            bottomLeftContainer.visibility = VISIBLE
            ViewUtils2.setImageData(bottomLeftImage, imageData, null)
        } else {
            bottomLeftContainer.visibility = GONE
        }

        // Runs last, so the digit boxes are styled only after the rest of the card has been bound.
        setTextSwitcherData(data)
    }

    companion object {
        /**
         * Used as each switcher's starting text and as the fallback for a null counter value.
         */
        const val DEFAULT_COUNT = 0
    }
}
