/*
 * Renders one crystal snippet card from a CrystalSnippetDataType2: a left image with an optional
 * gradient and overlay icon, a title with a tag, subtitles, a rating, a right icon or image, a
 * background image and one of several button arrangements. setData is the single entry point. It
 * stores the data in snippetData, then chooses the button mode, then binds each region in a fixed
 * order. Later steps overwrite visibility that earlier steps set, such as the container and the
 * left spacer. Clicks go to the optional CrystalSnippetInteraction. The view-wide and
 * text-container button listeners are attached once in init and read snippetData when tapped, so
 * they follow the latest bound data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.R
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ThrottledClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineButtonLoaderData
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineSnippetHelper
import com.zomato.ui.lib.utils.ActivityUtils

@SuppressLint("ViewConstructor")
class CrystalSnippetType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: CrystalSnippetInteraction? = null
) : ConstraintLayout(
    context,
    attrs,
    defStyle
), DataBindable<CrystalSnippetDataType2> {

    /**
     * This is a var because setData reassigns it on each bind: largeIconPadding when the right
     * icon has a border, smallSpacing otherwise.
     */
    private var iconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val smallSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val tagPaddingVertical = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    private val tagCornerRadius = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val iconTextSize = resources.getDimension(R.dimen.size_5)
    private val tagPaddingHorizontal = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    private val largeIconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_38)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this inflate must
     * stay above every findViewById field below. Otherwise those lookups would run against an
     * empty view and fail.
     */
    init {
        inflate(context, R.layout.layout_crystal_snippet_v2_type_2, this)
    }

    private val defaultImageSize =
        resources.getDimensionPixelSize(R.dimen.size_48)

    private val onlyButton: ZButton = findViewById(R.id.only_button)

    private val leftImageSpacer: Space = findViewById(R.id.space_view)

    private val rightImageSpacer: Space = findViewById(R.id.space_view_2)

    private val firstButton: ZButton = findViewById(R.id.first_button)

    private val middleButton: ZButton = findViewById(R.id.middle_button)

    private val secondButton: ZButton = findViewById(R.id.second_button)

    private val verticalSeparator: View = findViewById(R.id.vertical_separator)

    private val verticalSeparator2: View = findViewById(R.id.vertical_separator_2)

    private val leftImageContainer: FrameLayout = findViewById(R.id.left_image_container)

    private val imageGradient: View = findViewById(R.id.image_gradient)

    private val image: ZRoundedImageView = findViewById(R.id.image)

    private val titleView: ZTextView = findViewById(R.id.title)

    private val titleTag: ZTag = findViewById(R.id.title_tag)

    private val subtitleView: ZTextView = findViewById(R.id.subtitle)

    private val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)

    private val backgroundImage: ZRoundedImageView = findViewById(R.id.bg_image)

    private val rightImage: ZRoundedImageView = findViewById(R.id.right_image)

    private val container: ConstraintLayout = findViewById(R.id.ll_container)

    private val subtitle2View: ZTextView = findViewById(R.id.subtitle2)

    private val ratingView: RatingSnippetItem = findViewById(R.id.rating_view)

    private val subtitleRatingContainer: LinearLayout = findViewById(R.id.subtitle_rating_container)

    private val textLayout: ConstraintLayout = findViewById(R.id.text_layout)

    private val overlayIcon: ZIconFontTextView = findViewById(R.id.overlay_icon)

    private val secondButtonLoader: ZProgressView = findViewById(R.id.second_button_loader)

    private val buttonLayout1: View = findViewById(R.id.button_layout_1)

    private val buttonLayout2: View = findViewById(R.id.button_layout_2)

    private val button1: ZButton = findViewById(R.id.button1)

    private val button2: ZButton = findViewById(R.id.button2)

    private val buttonLayout: LinearLayout = findViewById(R.id.button_layout)

    private val bottomButton: ZButton = findViewById(R.id.bottom_button)

    /**
     * Picks between two button rows. buttonLayout1 holds a single left button, used when there is
     * no middle or right button. buttonLayout2 holds first, middle and second buttons. It then
     * applies alignment, corner radius and selection styling to the first and middle buttons. It
     * reads snippetData rather than data, so setData must assign snippetData before calling it.
     */
    private fun setUpButtonLayouts(data: CrystalSnippetDataType2) {
        if (data.middleButton == null && data.rightButton == null) {
            buttonLayout1.visibility = View.VISIBLE
            buttonLayout2.visibility = View.GONE
            data.leftButton?.let { leftButton ->
                onlyButton.visibility = View.VISIBLE
                onlyButton.setButtonData(leftButton)
                applyButtonPadding(onlyButton, leftButton.type)
                // The spacer reserves the left image's width (its width in dp converted to px, or
                // defaultImageSize) next to the lone button. setData later resets this spacer's
                // visibility from leftImage again.
                data.leftImage?.apply {
                    leftImageSpacer.layoutParams.width = this.width?.let { ViewUtils.toPx(it) } ?: defaultImageSize
                    leftImageSpacer.visibility = View.VISIBLE
                } ?: run { leftImageSpacer.visibility = View.GONE }
                onlyButton.setOnClickListener {
                    interaction?.onFirstButtonClicked(data, leftButton)
                }
            } ?: run {
                onlyButton.visibility = View.GONE
                onlyButton.setOnClickListener(null)
            }
        } else {
            buttonLayout1.visibility = View.GONE
            buttonLayout2.visibility = View.VISIBLE
            data.leftButton?.let { leftButton ->
                firstButton.visibility = View.VISIBLE
                firstButton.setButtonData(leftButton)
                applyButtonPadding(firstButton, leftButton.type)
                firstButton.setOnClickListener {
                    interaction?.onFirstButtonClicked(data, leftButton)
                }
            } ?: run {
                firstButton.visibility = View.GONE
                firstButton.setOnClickListener(null)
            }
            data.middleButton?.let { middleButton ->
                this.middleButton.visibility = View.VISIBLE
                this.middleButton.setButtonData(middleButton)
                applyButtonPadding(this.middleButton, middleButton.type)
                this.middleButton.setOnClickListener {
                    interaction?.onMiddleButtonClicked(data, middleButton)
                }
            } ?: run {
                this.middleButton.visibility = View.GONE
                this.middleButton.setOnClickListener(null)
            }
            data.rightButton?.let { rightButton ->
                secondButton.visibility = View.VISIBLE
                secondButton.setButtonData(rightButton)
                applyButtonPadding(secondButton, rightButton.type)
                // Only the right button is throttled. The interval comes from the interaction, or
                // 0 when no interaction is set. It also passes the button and its loader so the
                // handler can show progress in place of the button.
                secondButton.setOnClickListener(object: ThrottledClickListener(
                    interaction?.throttledClickInterval ?: 0L
                ) {
                    override fun onSingleClick(view: View) {
                        interaction?.onSecondButtonClicked(data, TimelineButtonLoaderData(secondButton, secondButtonLoader, null))
                        // Click tracking runs after the callback and is skipped when the button
                        // opts out or no tracking provider is registered.
                        if(!rightButton.disableClickTracking()) {
                            TrackingManager.provider?.getTrackingProvider()?.let { tracker ->
                                tracker.trackClick(rightButton)
                            }
                        }
                    }
                })
            } ?: run {
                secondButton.visibility = View.GONE
                secondButton.setOnClickListener(null)
            }
            // takeIf turns false into null, so the separators show only for an explicit true. Both
            // null and false hide them.
            data.showButtonSeparator?.takeIf { it }?.let {
                verticalSeparator.visibility = View.VISIBLE
                verticalSeparator2.visibility = View.VISIBLE
            } ?: run {
                verticalSeparator.visibility = View.GONE
                verticalSeparator2.visibility = View.GONE
            }
            // In the multi-button row the right spacer is sized from the left image's width,
            // matching the spacer in the single-button row.
            data.leftImage?.apply {
                rightImageSpacer.layoutParams.width = this.width?.let { ViewUtils.toPx(it) } ?: defaultImageSize
                rightImageSpacer.visibility = View.VISIBLE
            } ?: run { rightImageSpacer.visibility = View.GONE }
        }

        // The casts give null if the buttons are not in a LinearLayout. The null-safe writes then
        // change nothing, and the assignments below set those same values back.
        val firstParams = firstButton.layoutParams as? LinearLayout.LayoutParams
        val middleParams = middleButton.layoutParams as? LinearLayout.LayoutParams
        // With LEFT alignment the first and middle buttons wrap their content with weight 0 and a
        // size_64 minimum width. Otherwise both are set to weight 1, which, if the row is a
        // horizontal LinearLayout, splits its free space evenly between them.
        if (snippetData?.buttonAlignment == ButtonAlignment.LEFT) {
            firstButton.minWidth = resources.getDimensionPixelOffset(R.dimen.size_64)
            middleButton.minWidth = resources.getDimensionPixelOffset(R.dimen.size_64)
            firstParams?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            middleParams?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            firstParams?.weight = 0f
            middleParams?.weight = 0f
        } else {
            firstParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
            firstParams?.weight = 1f
            middleParams?.width = LinearLayout.LayoutParams.MATCH_PARENT
            middleParams?.weight = 1f
            firstButton.minWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            middleButton.minWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }
        firstButton.layoutParams = firstParams
        middleButton.layoutParams = middleParams

        // Only the first and middle buttons get the rounded or default corner radius. The second
        // button keeps whatever its own data set.
        if (snippetData?.shouldRoundButtons == true) {
            firstButton.cornerRadius = ViewUtils.dpToPx(R.dimen.sushi_spacing_extra, context)
            middleButton.cornerRadius = ViewUtils.dpToPx(R.dimen.sushi_spacing_extra, context)
        } else {
            firstButton.cornerRadius = ViewUtils.dpToPx(R.dimen.sushi_spacing_macro, context)
            middleButton.cornerRadius = ViewUtils.dpToPx(R.dimen.sushi_spacing_macro, context)
        }
        // Check if the selectedButtonId is available and either the leftButton or middleButton is selected
        snippetData?.let { snippet ->
            if (snippet.selectedButtonId != null) {
                // A match on the left button styles it with its selectedState type and the middle
                // button with its unselectedState type. A middle match does the reverse. If
                // selectedButtonId matches neither id, both keep the types that setButtonData
                // applied.
                if (snippet.leftButton?.id == snippet.selectedButtonId) {
                    firstButton.buttonType = ViewUtils.toButtonType(snippet.leftButton?.selectedState?.type)
                    middleButton.buttonType = ViewUtils.toButtonType(snippet.middleButton?.unselectedState?.type)
                } else if (snippet.middleButton?.id == snippet.selectedButtonId) {
                    firstButton.buttonType = ViewUtils.toButtonType(snippet.leftButton?.unselectedState?.type)
                    middleButton.buttonType = ViewUtils.toButtonType(snippet.middleButton?.selectedState?.type)
                }
            }
        }
    }

    /**
     * Gives "text" buttons zero padding and every other type macro horizontal and micro vertical
     * padding. A null type leaves the button's existing padding untouched, so a recycled button
     * keeps the padding from its previous bind.
     */
    fun applyButtonPadding(button: ZButton, buttonType: String?) {
        // Return early if the button type is null to avoid unnecessary processing
        val safeType = buttonType ?: return

        when (safeType) {
            "text" -> {
                button.setPadding(0, 0, 0, 0)
            }
            else -> {
                val horizontalPadding = ViewUtils.dpToPx(R.dimen.sushi_spacing_macro, context)
                val verticalPadding = ViewUtils.dpToPx(R.dimen.sushi_spacing_micro, context)
                button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
    }


    /**
     * Holds the most recently bound data. It stays null until the first setData call with non-null
     * data. The click lambdas in the init block below read it.
     */
    var snippetData: CrystalSnippetDataType2? = null

    /**
     * This block runs once at construction, when snippetData is still null. The lambdas look up
     * snippetData and its buttons only when clicked, so they act on whatever data was bound last.
     */
    init {
        setOnClickListener {
            interaction?.onSnippetClicked(snippetData)
        }
        ViewUtils.setButtonClickListener(button1, snippetData?.leftButton) {
            interaction?.onFirstButtonClicked(snippetData, snippetData?.leftButton)
        }
        ViewUtils.setButtonClickListener(button2, snippetData?.rightButton) {
            interaction?.onRightButtonClicked(snippetData, snippetData?.rightButton)
        }
        ViewUtils.setButtonClickListener(bottomButton, snippetData?.bottomButton) {
            interaction?.onBottomButtonClicked(snippetData, snippetData?.bottomButton)
        }
    }

    /**
     * A null argument returns at once and leaves the previous binding on screen. snippetData is
     * assigned first because setUpButtonLayouts reads it.
     */
    override fun setData(data: CrystalSnippetDataType2?) {
        data ?: return
        snippetData = data

        TimelineSnippetHelper.setupLeftImage(
            context,
            data.leftImage,
            null,
            image,
            leftImageContainer,
            defaultImageSize
        )
        // Text-container mode shows only buttonLayout and binds button1 and button2 from the left
        // and right buttons. It hides both other rows and skips setUpButtonLayouts, so the middle
        // button and its selection styling are not applied.
        if(data.shouldUseTextContainerButton == true) {
            buttonLayout.visibility = View.VISIBLE
            buttonLayout1.visibility = View.GONE
            buttonLayout2.visibility = View.GONE
            ZButton.bindButtonData(button1, data.leftButton)
            ZButton.bindButtonData(button2, data.rightButton)
        } else {
            setUpButtonLayouts(data)
            buttonLayout.visibility = View.GONE
        }

        data.leftImage?.apply {

            // The gradient is a square sized to the image's height minus the border on both sides.
            // For example, a height giving 144px with a border giving 3px yields 144 - 6 = 138px.
            // Without a height it starts from defaultImageSize, and without a border nothing is
            // subtracted.
            val size = this.height?.let { ViewUtils.toPx(it) } ?: run { defaultImageSize }
            val borderSize = this.border?.width?.let { ViewUtils.floatToPx(it) }?.times(2) ?: run { 0 }
            val calculatedHeight = size - borderSize
            leftImageContainer.visibility = View.VISIBLE
            imageGradient.layoutParams.apply {
                (this as? FrameLayout.LayoutParams)?.let {
                    it.height = calculatedHeight
                    it.width = calculatedHeight
                }
            }

            // A missing or unparseable bgColor clears the background, so a recycled image does not
            // keep the previous snippet's colour.
            ViewUtils.getColor(context, bgColor)?.let {
                image.setBackgroundColor(it)
            } ?: run {
                image.background = null
            }
        } ?: run {
            leftImageContainer.visibility = View.GONE
        }

        // Bottom-align the image with the text only when there is a title without a subtitle
        val leftImageParams = (leftImageContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToTop = textLayout.id
            val topBottomId = when {
                // A blank title leaves the bottom unconstrained even when a subtitle exists. Only
                // a title with a blank subtitle pins the bottom to textLayout.
                data.title?.text.isNullOrBlank() -> ConstraintLayout.LayoutParams.UNSET
                data.subtitle?.text.isNullOrBlank() -> textLayout.id
                else -> ConstraintLayout.LayoutParams.UNSET
            }
            bottomToBottom = topBottomId
        }
        leftImageContainer.layoutParams = leftImageParams

        TimelineSnippetHelper.setupOverlayIcon(overlayIcon, data.leftImage, imageGradient)

        // This overrides any leftImageSpacer visibility set by setUpButtonLayouts. The image gets
        // a listener only when its clickAction is non-null; otherwise the listener is cleared.
        data.leftImage?.let {
            leftImageSpacer.visibility = View.VISIBLE
            if (it.clickAction != null) {
                image.setOnClickListener {
                    interaction?.onLeftImageClicked(data)
                }
            } else {
                image.setOnClickListener(null)
            }
        } ?: run{
            leftImageSpacer.visibility = View.GONE
        }

        // Only a null title hides the view here. A present title is handed to setTextData without
        // setting visibility in this method.
        data.title?.let {
            ViewUtils.setTextData(
                titleView,
                ZTextData.from(
                    sizeConfig = 24,
                    textData = it,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
        } ?: run {
            titleView.visibility = View.GONE
        }

        // The tag background and border fall back to white when their colours are missing or
        // cannot be resolved. The padding is reset on every bind.
        data.titleTag?.let { tagData ->
            titleTag.apply {
                visibility = View.VISIBLE
                setZTagDataWithVisibility(ZTagData.getFromTagData(tagData))

                val bgColorInt = ViewUtils.getColor(context, tagData.bgColor)
                    ?: resources.getColor(R.color.sushi_white)

                val borderColorInt = ViewUtils.getColor(context, tagData.borderColor)
                    ?: resources.getColor(R.color.sushi_white)

                ViewUtils.updateViewBackground(
                    this,
                    bgColorInt,
                    tagCornerRadius.toFloat(),
                    borderColorInt,
                    resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                )

                setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical)
            }
        } ?: run {
            titleTag.visibility = View.GONE
        }

        data.subtitle?.let {
            ViewUtils.setTextData(
                subtitleView,
                ZTextData.from(
                    sizeConfig = 21,
                    textData = it,
                    colorResId = R.color.sushi_grey_700
                )
            )
        } ?: run {
            // In text-container mode a missing subtitle becomes INVISIBLE, so it keeps its layout
            // space. In other modes it is GONE and frees the space.
            subtitleView.visibility = if (data.shouldUseTextContainerButton == true) View.INVISIBLE else View.GONE
        }

        data.bottomButton?.let {
            ZButton.bindButtonData(bottomButton, it)
        } ?: run {
            bottomButton.visibility = View.GONE
        }

        // The colour fallback of 0 is fully transparent, so an unresolved icon colour hides the
        // glyph.
        data.rightIconData?.let { iconData ->
            rightIcon.apply {
                visibility = View.VISIBLE
                text = iconData.code
                setTextColor(context?.let { ViewUtils.getColor(it, iconData.color) } ?: 0)
                setOnClickListener {
                    interaction?.onRightIconClicked(iconData)
                }

                // A border width given in the data is converted to px; without one the border
                // width falls back to smallSpacing. The border colour is the first entry of the
                // border colours, read with getSafely, and white when absent.
                val borderWidth = iconData.border?.width?.let { ViewUtils.toPx(it.toInt()) } ?: run { smallSpacing }
                val borderColor = ViewUtils.getColor(
                    context,
                    iconData.border?.colors?.let { ListUtils2.getSafely(0, it) }
                )
                ViewUtils.setBorderedBackground(
                    this,
                    resources.getColor(R.color.sushi_white),
                    smallSpacing.toFloat(),
                    borderWidth,
                    borderColor ?: resources.getColor(R.color.sushi_white)
                )
                // A bordered icon becomes a fixed iconSize square with iconTextSize text. An
                // unbordered one wraps its content. Reassigning layoutParams to itself makes the
                // view request a new layout so the changed size takes effect.
                if(iconData.border!= null) {
                    layoutParams.height = iconSize
                    layoutParams.width = iconSize
                    layoutParams = layoutParams
                    textSize = iconTextSize
                    iconPadding = largeIconPadding
                }
                else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = layoutParams
                    textSize = largeIconPadding.toFloat()
                    iconPadding = smallSpacing
                }
                // iconPadding was just reassigned in both branches, so each bind applies the
                // padding chosen for this icon.
                setPadding(iconPadding, iconPadding, iconPadding, iconPadding)

            }
        } ?: run {
            rightIcon.visibility = View.GONE
        }

        data.bgImage?.let {
            backgroundImage.visibility = View.VISIBLE
            ViewUtils.setImageData(backgroundImage, it)
        } ?: run {
            backgroundImage.visibility = View.GONE
        }

        TimelineSnippetHelper.setupAcrylicImage(
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
            rightImage,
            data.rightImage
        )

        // subtitle2 and the rating below both write container visibility, and the later
        // title/subtitle check overwrites it again. Only that last check decides whether the
        // container is shown.
        data.subtitle2?.let {

            container.visibility = View.VISIBLE
            subtitle2View.visibility = View.VISIBLE
            ViewUtils.setTextData(
                subtitle2View,
                ZTextData.from(
                    sizeConfig = 13,
                    textData = data.subtitle2,
                    colorResId = R.color.sushi_grey_800
                )
            )
        } ?: run {
            container.visibility = View.GONE
            subtitle2View.visibility = View.GONE
        }

        data.ratingSnippet?.let {
            container.visibility = View.VISIBLE
            ratingView.visibility = View.VISIBLE
            ratingView.setViewData(
                RATING_DIMEN_TYPES.CRYSTAL_SNIPPET,
                arrayListOf(it)
            )
        } ?: run {
            container.visibility = View.GONE
            ratingView.visibility = View.GONE
        }

        // The row holding subtitle2 and the rating is shown when at least one of the two is
        // present.
        if(data.subtitle2 != null || data.ratingSnippet != null) {
            subtitleRatingContainer.visibility = View.VISIBLE
        } else {
            subtitleRatingContainer.visibility = View.GONE
        }

        // This is the final say on the container. It is shown when a title or subtitle is present,
        // even if the subtitle2 or rating steps above hid it.
        if(data.subtitle != null || data.title != null) {
            container.visibility = View.VISIBLE
            textLayout.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
            textLayout.visibility = View.GONE
        }

        // With no right or middle button the container has no bottom margin. With either button
        // outside text-container mode it gets the base spacing. In text-container mode with
        // buttons, the margin from the previous bind is left as it was.
        if(data.rightButton == null && data.middleButton == null) {
            ViewUtils.setMargins(container, bottom = 0)
        } else if(data.shouldUseTextContainerButton != true) {
            ViewUtils.setMargins(container, bottom = resources.getDimension(R.dimen.sushi_spacing_base).toInt())
        }

        // Whether the root looks clickable depends only on the snippet's own clickAction. The
        // view-wide click listener from init is attached regardless.
        if (data.clickAction != null) {
            ActivityUtils.applyClickableStyle(rootView)
        } else {
            ActivityUtils.clearClickableStyle(rootView)
        }
    }

    companion object{
        const val ZERO_VALUE = 0
    }
}
