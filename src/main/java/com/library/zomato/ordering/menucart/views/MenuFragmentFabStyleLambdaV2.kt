/*
 * Styles the collapsed FAB list view from MenuFabButtonData when invoked. It first prefetches the
 * expand, collapse and list-config images. It then colours and rounds the view holder's title,
 * container and arrow. Finally it hands the button data to the holder and shows the view only if
 * that data exists. The holder's isShown flag, set by MenuFragmentFabListLambdaV2, decides whether
 * the arrow or the container is visible and which margin the shadow view gets.
 */
package com.library.zomato.ordering.menucart.views

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.google.firebase.firestore.core.a_2
import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.fab.MenuFabListView
import com.library.zomato.ordering.fab.MenuFabUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.ActivityUtils2

internal class MenuFragmentFabStyleLambdaV2(
    private val buttonData: MenuFabButtonData?,
) : (MenuFabListView?) -> Unit {
    override fun invoke(fabListView: MenuFabListView?) {
        // A null view returns before even the image prefetch.
        if (fabListView == null) return

        // The expand and collapse images are prefetched at the same size_32 and size24 pair, each
        // only when its url is present.
        buttonData?.fabImageData?.expandStateImage?.url?.let {
            MenuFabUtils.prefetchImage(
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_32),
                ResourceUtils.getDimensionPixelOffset(R.dimen.size24),
                it
            )
        }
        buttonData?.fabImageData?.collapseStateImage?.url?.let {
            MenuFabUtils.prefetchImage(
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_32),
                ResourceUtils.getDimensionPixelOffset(R.dimen.size24),
                it
            )
        }

        // The list config image uses size_7 for the first size and size_7 times 22.3, truncated by
        // toInt, for the second.
        buttonData?.fabListConfigData?.image
            ?.url
            ?.let {
                MenuFabUtils.prefetchImage(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_7),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_7).times(22.3f).toInt(),
                    it
                )
            }

        // All styling needs both a view holder and its titleText; without either, only the state
        // update and visibility at the end run.
        fabListView.viewHolder?.let { holder ->
            holder.titleText?.let {
                // Unresolved colours fall back to sushi_black for the background, sushi_white for
                // the text and sushi_grey_400 for the border.
                val bgColorTemp = ViewUtils2.resolveColor(it.context, buttonData?.bgColor)
                val bgColor =
                    bgColorTemp ?: ResourceUtils.getColor(R.color.sushi_black)

                val fabTextColorTemp = ViewUtils2.resolveColor(it.context, buttonData?.color)
                val fabTextColor =
                    fabTextColorTemp
                        ?: ResourceUtils.getColor(R.color.sushi_white)

                val borderColorTemp = ViewUtils2.resolveColor(it.context, buttonData?.borderColor)
                val borderColor =
                    borderColorTemp
                        ?: ResourceUtils.getColor(R.color.sushi_grey_400)

                it.setBackgroundColor(bgColor)

                fabTextColor?.let {
                    it1 ->
                    it.setTextColor(it1)
                }

                // Null or empty text shows the browse_order_menu string instead.
                val fabButtonText =
                    if (buttonData?.text.isNullOrEmpty()) ResourceUtils.getString(R.string.browse_order_menu) else buttonData?.text
                it.text = fabButtonText

                // The corner radius falls back to sushi_spacing_macro here, unlike the
                // sushi_spacing_base default used for the V4 layout.
                fabListView.viewHolder?.let {
                    holder ->
                    val cornerRadius =
                        buttonData?.cornerRadius ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)

                    ActivityUtils2.applyRoundedShadow(
                        holder.container,
                        R.color.white_trans_twenty,
                        cornerRadius
                    )

                    // The arrow is visible only while the V4 layout is not, as recorded in
                    // isShown.
                    holder.arrow.visibility = if (holder.isShown) View.GONE else View.VISIBLE

                    // Only the first two and last two of the eight radius values are non-zero, so
                    // only some corners of the container are rounded.
                    holder.container?.let {
                        container ->
                        ViewUtils2.setRoundedBackground(
                            container,
                            bgColor,
                            floatArrayOf(
                                cornerRadius,
                                cornerRadius,
                                0f,
                                0f,
                                0f,
                                0f,
                                cornerRadius,
                                cornerRadius
                            ),
                            borderColor,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_seven)
                        )
                    }
                    // The arrow background runs left to right from transparent into white.
                    val gradientColors = intArrayOf(R.color.color_transparent, R.color.sushi_white, R.color.sushi_white)
                    val gradientDirection = GradientDrawable.Orientation.LEFT_RIGHT

                    ViewUtils2.setGradientBackground(
                        holder.arrow,
                        gradientColors,
                        gradientDirection
                    )

                    //setup arrow
                    val layoutParams =
                        FrameLayout.LayoutParams(holder.container.width + MenuFabUtils.slantWidth.toInt(), holder.container.height)
                    // The arrow's width is the container's current width plus
                    // MenuFabUtils.slantWidth, and its height matches the container's; a container
                    // not yet laid out has width 0, leaving the arrow only slantWidth wide.
                    layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    holder.arrow.layoutParams = layoutParams

                    // Outline shadow colours are set only from API 28 (P) up; older devices keep
                    // their default shadow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        holder.container.outlineAmbientShadowColor = ResourceUtils.getColor(R.color.color_transparent)
                        holder.container.outlineSpotShadowColor = ResourceUtils.getColor(R.color.color_transparent)
                    }
                    holder.container.isHapticFeedbackEnabled = true
                    // While the V4 layout shows, the container is INVISIBLE, keeping its space,
                    // and the shadow view's last margin becomes size_40 instead of
                    // sushi_spacing_femto.
                    if (holder.isShown) {
                        holder.container.visibility = View.INVISIBLE
                        ViewUtils2.setMargins(
                            holder.shadowView,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_base,
                            R.dimen.size_40
                        )
                    } else {
                        holder.container.visibility = View.VISIBLE
                        ViewUtils2.setMargins(
                            holder.shadowView,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_femto
                        )
                    }
                    // Posting defers the runnable built from the holder until after this call, on
                    // the shadow view's UI thread.
                    holder.shadowView.post(a_2(holder, 13))
                }
            }
        }
        // The holder gets the button data and updateState(true) even when the styling above was
        // skipped.
        fabListView.viewHolder?.let {
            it.buttonData = buttonData
            it.updateState(true)
        }

        // Null button data hides the whole list view, although the holder has already received it.
        fabListView.visibility = if (buttonData != null) View.VISIBLE else View.GONE
    }
}
