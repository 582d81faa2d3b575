/*
 * Turns each AppBarLayout offset change into a collapse fraction, an alpha or an
 * expanded/collapsed state, and applies it to the header, toolbar and status bar of one of eight
 * screens. The constructor's mode picks the branch, and target is cast to that branch's screen
 * type, so a mismatched pair throws ClassCastException on the first callback. Each branch works
 * inside with(target), so state such as appBarState, toolbarState and the scroll fractions lives
 * on the screen, and the listener keeps none of its own. Most branches divide abs(verticalOffset)
 * by totalScrollRange to get 0 when expanded and 1 when collapsed.
 */
package com.application.zomato.newRestaurant.view

import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import com.application.zomato.R
import com.application.zomato.subscription.view.SubscriptionFragment
import com.application.zomato.zplv2.view.ZPLMatchFragment
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.android.zcommons.utils.StatusBarHelper
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.LogHelper
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.CurrentStatusBar
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * App bar offset listener shared by several screens; [mode] selects the screen that [target] belongs to.
 */
class AppBarOffsetListener2(val target: Any, val mode: Int) : AppBarLayout.OnOffsetChangedListener {

    /**
     * AppBarLayout calls this on every offset change, with verticalOffset going from 0 (fully
     * expanded) down to -totalScrollRange (fully collapsed). Inside each with block, unqualified
     * names such as binding or viewModel resolve to the target, but appBarLayout and
     * verticalOffset still refer to the parameters, because parameters take precedence over the
     * implicit receiver.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (mode) {
            0 -> {
                // Mode 0 requires a ResMenuCartActivity; any other target type throws here.
                val resMenuCartActivity = target as ResMenuCartActivity
                with(resMenuCartActivity) {
                    val scrollRange = appBarLayout.totalScrollRange
                    // The divisor sets how much of headerContainer counts as toolbar height. It
                    // depends on whether the new header is used, the flow, and whether the header
                    // rounds its corners. Example: new header, MENU flow and rounded corners give
                    // 14, so a 700px header yields a 50px toolbar height. The old header in MENU
                    // flow without rounding gives 20 (35px).
                    val denomPadding =
                        if (shouldUseNewHeader() && initModel?.flow === ResMenuInitModel.Flow.MENU) {
                            if (viewModel?.pageHeader?.value?.shouldRoundCornerInHeader == true) 14.0f else 5.0f
                        } else {
                            if (initModel?.flow === ResMenuInitModel.Flow.MENU && !shouldUseNewHeader()) {
                                if (viewModel?.pageHeader?.value?.shouldRoundCornerInHeader == true) 1.2f else 20.0f
                            } else {
                                if (shouldUseNewHeader() && initModel?.flow === ResMenuInitModel.Flow.DINING) {
                                    14.0f
                                } else {
                                    if (!shouldUseNewHeader() && initModel?.flow === ResMenuInitModel.Flow.DINING) {
                                        20.0f
                                    } else {
                                        // Any other flow, including a null initModel, uses 1.2 for
                                        // the old header and 3 for the new one.
                                        if (!shouldUseNewHeader()) 1.2f else 3.0f
                                    }
                                }
                            }
                        }
                    // The height is 0 when binding or headerContainer is null. The result is a
                    // Float, because the Int height is divided by a Float.
                    val toolBarHeight = (binding?.headerContainer?.height ?: 0) / denomPadding
                    // Since verticalOffset is never positive, offset only turns negative once the
                    // scroll passes toolBarHeight. Example: toolBarHeight 50 and verticalOffset
                    // -80 give offset -30, offsetCalculated 30 and a fraction of 0.6. A
                    // verticalOffset of -20 gives offset 30, so the fraction is 0.
                    val offset = toolBarHeight + verticalOffset
                    val offsetCalculated = if (offset < 0) abs(offset) else 0f
                    // A scroll range of 0 means nothing can collapse, and that case is treated as
                    // fully collapsed (1). Otherwise the fraction is capped at 1.
                    val offsetFraction =
                        if (scrollRange == 0) 1f else min(
                            offsetCalculated / toolBarHeight,
                            1f
                        )
                    // Opacity rises linearly with scroll until maxAlphaScrollOffset() and then
                    // stays at 255. Example: a max of 200 and verticalOffset -50 give 50/200 =
                    // 0.25, and 0.25 × 255 = 63.75, which rounds to 64.
                    val alpha = (
                        min(
                            1f,
                            min(
                                abs(verticalOffset),
                                maxAlphaScrollOffset()
                            ).toFloat() / maxAlphaScrollOffset().toFloat()
                        ) * 255f
                        ).roundToInt()
                    // -1 is 0xFFFFFFFF, opaque white, so the header colour is white at the
                    // scroll-dependent alpha.
                    val newColor = ColorUtils.setAlphaComponent(-1, alpha)
                    // Checking appBarState first makes each transition run updateHeaderUi and its
                    // callback once per crossing, not on every pixel of scroll.
                    if (offsetFraction == 0f) {
                        if (appBarState !== AppBarStateChangeListener.State.EXPANDED) {
                            updateAppBarState(AppBarStateChangeListener.State.EXPANDED)
                            updateHeaderUi(false)
                            onHeaderExpanded()
                        }
                    } else if (offsetFraction > 0) {
                        if (appBarState !== AppBarStateChangeListener.State.COLLAPSED) {
                            updateAppBarState(AppBarStateChangeListener.State.COLLAPSED)
                            updateHeaderUi(false)
                            binding?.headerLottie?.pauseAnimation()
                        }
                    }
                    // Any scroll away from the fully expanded position dismisses the tooltip held
                    // by nitroTooltipHelper.
                    if (verticalOffset != 0) {
                        nitroTooltipHelper.value.tooltip?.dismiss()
                    }
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. The shadow shows only at
                    // full opacity, and it is set only when its current visibility disagrees, so
                    // repeated callbacks don't set it again. An INVISIBLE shadow is left untouched
                    // by both branches.
                    if (alpha == 255 && binding?.toolbarShadow?.visibility == 8) {
                        binding?.toolbarShadow?.visibility = 0
                    } else if (alpha != 255 && binding?.toolbarShadow?.visibility == 0) {
                        binding?.toolbarShadow?.visibility = 8
                    }

                    // The separator follows the same full-opacity rule as the shadow.
                    if (alpha == 255 && binding?.toolbarSeparator?.visibility == 8) {
                        binding?.toolbarSeparator?.visibility = 0
                    } else if (alpha != 255 && binding?.toolbarSeparator?.visibility == 0) {
                        binding?.toolbarSeparator?.visibility = 8
                    }

                    // A background that isn't a ColorDrawable yields null, which never equals
                    // newColor, so such a header is always recoloured.
                    if ((binding?.headerBackgroundView?.background as? ColorDrawable)?.color == newColor) {
                        // No Change
                    } else {
                        binding?.headerBackgroundView?.setBackgroundColor(newColor)
                        // Status bar colours change only when the header colour has changed.
                        binding?.statusBarBackgroundView?.setBackgroundColor(statusBarBackgroundColor)
                        // At exactly offset 0 the status bar is reset; any other offset tints it
                        // with the same white-with-alpha colour as the header.
                        if (verticalOffset != 0) {
                            updateStatusBarColor(true, newColor)
                        } else {
                            resetStatusBarColor()
                        }
                    }
                    // This runs on every callback, whether or not any state changed.
                    applyScrollState(getScrollState())
                }
            }
            1 -> {
                // Mode 1 requires a SubscriptionFragment.
                val subscriptionFragment = target as SubscriptionFragment
                with(subscriptionFragment) {
                    // An empty list skips all updates. A null adapter does not match 0, so
                    // processing continues in that case.
                    if (adapter?.itemCount == 0) {
                        return@with
                    }
                    val currentActivity = activity
                    // This stops the status bar calls below from running on an activity that is
                    // gone or going away.
                    if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
                        return@with
                    }
                    // Example: a range of 300 and verticalOffset -150 give 0.5. A zero range
                    // counts as fully collapsed.
                    val percentage =
                        if (appBarLayout.totalScrollRange != 0) {
                            abs(verticalOffset.toFloat()) /
                                appBarLayout.totalScrollRange.toFloat()
                        } else {
                            1f
                        }
                    // This blends expandedHeaderColor toward collapsedHeaderColor by percentage;
                    // 0.5 gives the midpoint. The result is cast to Int.
                    val color: Int =
                        argbEvaluator.value.evaluate(
                            percentage,
                            expandedHeaderColor,
                            collapsedHeaderColor
                        ) as
                            Int
                    headerBackgroundView?.setBackgroundColor(color)
                    // The status bar follows the header colour on every callback, not only on
                    // state changes.
                    ViewUtils.setStatusBarColor(
                        activity,
                        color
                    )
                    // Only an exact 1.0 counts as collapsed, which happens at full scroll or with
                    // a zero range. Every partial scroll takes the expanded branch.
                    if (percentage == 1.0f
                    ) {
                        // The state guard makes the title fade and the status bar style run once
                        // per transition.
                        if (appBarState !==
                            AppBarStateChangeListener.State.COLLAPSED
                        ) {
                            appBarState =
                                AppBarStateChangeListener.State.COLLAPSED
                            // The toolbar title fades in over 300 ms when collapsing. The expanded
                            // branch fades it out over 50 ms.
                            toolbarTitle?.let {
                                AnimatorUtil.fadeIn(
                                    it,
                                    300L
                                )
                            }?.start()
                            // When the header content asks for it, the icon style is chosen from
                            // collapsedHeaderColor. A missing header value or flag gives false,
                            // which selects DARK.
                            val navColorData =
                                viewModel?.headerContentLD?.value
                                    ?.shouldSetStatusBarBasedOnNavBgColor == true
                            if (navColorData) {
                                setStatusBarType(
                                    if (SubscriptionFragment.shouldUseDarkStatusBar(collapsedHeaderColor)) CurrentStatusBar.DARK else CurrentStatusBar.LIGHT
                                )
                            } else {
                                setStatusBarType(CurrentStatusBar.DARK)
                            }
                        }
                    } else {
                        if (appBarState !==
                            AppBarStateChangeListener.State.EXPANDED
                        ) {
                            appBarState = AppBarStateChangeListener.State.EXPANDED
                            toolbarTitle?.let {
                                AnimatorUtil.fadeOut(
                                    it,
                                    50L
                                )
                            }?.start()
                            // The same rule as in the collapsed branch applies here, and it is
                            // also based on collapsedHeaderColor.
                            val navColorData =
                                viewModel?.headerContentLD
                                    ?.value
                                    ?.shouldSetStatusBarBasedOnNavBgColor == true
                            if (navColorData) {
                                setStatusBarType(
                                    if (SubscriptionFragment.shouldUseDarkStatusBar(collapsedHeaderColor)) CurrentStatusBar.DARK else CurrentStatusBar.LIGHT
                                )
                            } else {
                                setStatusBarType(CurrentStatusBar.DARK)
                            }
                        }
                    }
                    // This runs last, so in dark theme the night colour replaces the header colour
                    // set on the status bar above.
                    if (isDarkThemeEnabled() && applyNightStatusBar) {
                        ViewUtils.setStatusBarColor(activity, ResourceUtils.getColor(R.color.sushi_night_100))
                    }
                }
            }
            2 -> {
                // Mode 2 requires a ZPLMatchFragment.
                val zPLMatchFragment = target as ZPLMatchFragment

                with(zPLMatchFragment) {
                    val currentActivity = activity
                    // A null adapter does not equal 0, so only an empty adapter or a dead activity
                    // stops the update.
                    if (adapter?.itemCount == 0 || currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
                        return@with
                    } else {
                        val maxScrolledOffset = appBarLayout.totalScrollRange
                        // This local shadows the parameter with its absolute Float value.
                        val verticalOffset = abs(verticalOffset.toFloat()).toFloat()
                        // A zero scroll range gives 1, which hides the header views below.
                        val percentage =
                            if (maxScrolledOffset != 0) {
                                verticalOffset / maxScrolledOffset.toFloat()
                            } else {
                                1f
                            }
                        // Title, subtitle and image fade together as 1 - percentage. For example,
                        // at 40% scrolled each has alpha 0.6.
                        headerTitleView?.alpha = 1 -
                            percentage
                        headerSubtitleView?.alpha = 1 -
                            percentage
                        headerImageView?.alpha = 1 -
                            percentage
                    }
                }
            }
            3 -> {
                // Mode 3 requires a TvShowDetailActivity.
                val tvShowDetailActivity = target as TvShowDetailActivity
                with(tvShowDetailActivity) {
                    // The absolute offset is stored on the activity, where it stays available
                    // between callbacks.
                    scrollOffset = abs(verticalOffset).toFloat()
                    val maxCollapseThreshold = appBarLayout.totalScrollRange.toFloat()
                    val progress = scrollOffset
                    // -1 marks a threshold that hasn't been computed yet. It is set to 90% of the
                    // scroll range at the first callback and is not recomputed if the range
                    // changes later.
                    if (collapseThreshold == -1.0f) {
                        collapseThreshold =
                            maxCollapseThreshold * 0.9f
                    }
                    // Example: a range of 200 gives a threshold of 180. A progress of 190 gives
                    // (200 - 247) / 180 ≈ -0.26. Any progress at or below 180 keeps alpha at 1.
                    headerAlpha =
                        if (progress > collapseThreshold) {
                            (maxCollapseThreshold - (progress * 1.3f)) / collapseThreshold
                        } else {
                            1.0f
                        }
                    // There is no state guard here, so one of the two callbacks runs on every
                    // offset change; an alpha below 0.1 counts as collapsed.
                    if (headerAlpha < 0.1f) {
                        onHeaderCollapsed()
                    } else {
                        onHeaderExpanded()
                    }
                    // The title, the three subtitles and the separator all share the same alpha.
                    bottomSheetTitle.alpha = headerAlpha
                    bottomSheetSubtitle1.alpha = headerAlpha
                    bottomSheetSubtitle2.alpha = headerAlpha
                    bottomSheetSubtitle3.alpha = headerAlpha
                    separator.alpha = headerAlpha
                }
            }
            4 -> {
                // Mode 4 requires a GenericOfferWallFragment.
                val genericOfferWallFragment = target as GenericOfferWallFragment

                with(genericOfferWallFragment) {
                    // If the offer list is empty, nothing changes.
                    if (getOfferAdapter().itemCount == 0) {
                        return@with
                    } else {
                        val changeRate =
                            if (appBarLayout.totalScrollRange == 0) {
                                1.0f
                            } else {
                                abs(verticalOffset.toFloat()) /
                                    appBarLayout.totalScrollRange.toFloat()
                            }
                        // The collapsed header is shown only at exact full collapse or with a zero
                        // range, and hidden for any partial scroll.
                        if (changeRate == 1.0f) {
                            binding.collapsedHeaderView.visibility = 0
                        } else {
                            binding.collapsedHeaderView.visibility = 8
                        }
                    }
                }
            }
            5 -> {
                // Mode 5 requires a ResPageV2Fragment.
                val resPageV2Fragment = target as ResPageV2Fragment

                with(resPageV2Fragment) {
                    val totalScrollRange = appBarLayout.totalScrollRange
                    val absVerticalOffset = abs(verticalOffset)
                    // Example: a range of 400 and verticalOffset -100 give 0.25.
                    val changeRate = absVerticalOffset.toFloat() / totalScrollRange.toFloat()

                    // toolbarState 1 means collapsed and 0 means expanded. Icon colours, overlay
                    // and toolbar background change only when the state flips.
                    if (absVerticalOffset >= totalScrollRange) {
                        if (toolbarState != 1) {
                            toolbarState = 1
                            binding.toolbarLayout.backIcon?.setTextColor(collapsedIconColor)
                            // A selected toggle button keeps its own colour.
                            if (toggleButtonData?.isSelected != true) {
                                toggleButton?.setTextColor(collapsedIconColor)
                            }
                            // When collapsed, the header overlay is hidden and the toolbar
                            // background is opaque; expanding reverses both.
                            headerOverlay?.alpha = 0f
                            binding.toolbarLayout.toolbarBackground.alpha = 1f
                            // Each entry is cast to ZIconFontTextView. Null entries are skipped,
                            // but an entry of another view type throws.
                            toolbarIcons.forEachIndexed { _, zTextView ->
                                (zTextView as ZIconFontTextView?)?.setTextColor(collapsedIconColor)
                            }
                        }
                        // Video playback is paused on every collapsed callback and resumed on
                        // every other one, outside the state guard.
                        videoVM?.pausePlayback()
                    } else {
                        if (toolbarState != 0) {
                            toolbarState = 0
                            binding.toolbarLayout.backIcon?.setTextColor(expandedIconColor)
                            if (toggleButtonData?.isSelected != true) {
                                toggleButton?.setTextColor(expandedIconColor)
                            }
                            headerOverlay?.alpha = 1f
                            binding.toolbarLayout.toolbarBackground.alpha = 0f
                            toolbarIcons.forEachIndexed { _, zTextView ->
                                (zTextView as ZIconFontTextView?)?.setTextColor(expandedIconColor)
                            }
                        }
                        videoVM?.resumePlayback()
                    }

                    // The white scrim fades out as the page collapses: at 0.25 its opacity is
                    // 0.75. Without a context, the color_white resource is used instead.
                    if (changeRate >= 0.0f && changeRate <= 1.0f) {
                        binding.collapsingToolbar.setContentScrimColor(
                            context?.let {
                                ViewUtils2.getColorFromData(
                                    it,
                                    ColorData(
                                        "white",
                                        "500",
                                        opacity = (1.0f - changeRate).toDouble()
                                    )
                                )
                            } ?: ResourceUtils.getColor(R.color.color_white)
                        )
                    } else if (changeRate > 1.0f) {
                        // Above 1, the ColorData is built without an opacity, and the value is
                        // logged.
                        binding.collapsingToolbar.setContentScrimColor(
                            context?.let {
                                ViewUtils2.getColorFromData(
                                    it,
                                    ColorData(
                                        "white",
                                        "500"
                                    )
                                )
                            } ?: ResourceUtils.getColor(R.color.color_white)
                        )
                        LogHelper.logMessage("Offset is greater than 1 $changeRate")
                    } else {
                        // Below 0, the scrim is fully opaque white, and the value is logged.
                        binding.collapsingToolbar.setContentScrimColor(
                            context?.let {
                                ViewUtils2.getColorFromData(
                                    it,
                                    ColorData(
                                        "white",
                                        "500",
                                        opacity = 1.0
                                    )
                                )
                            } ?: ResourceUtils.getColor(R.color.color_white)
                        )
                        LogHelper.logMessage("Offset is less than 0 $changeRate")
                    }

                    // requireActivity() throws when the fragment isn't attached, so the status bar
                    // style is applied only while the fragment is added and its activity is alive.
                    val isActivityAlive = isAdded && activity?.let { !it.isFinishing && !it.isDestroyed } == true
                    // The status bar style switches at 90% collapse and is reapplied on every
                    // callback, not only when it crosses that point.
                    if (changeRate < 0.9f) {
                        if (isActivityAlive) {
                            StatusBarHelper.applyExpandedHeaderStyle(requireActivity())
                        }
                    } else {
                        if (isActivityAlive) {
                            StatusBarHelper.applyCollapsedHeaderStyle(requireActivity())
                        }
                    }
                }
            }
            6 -> {
                // Mode 6 requires a DiningSearchV14Fragment.
                val diningSearchV14Fragment = target as DiningSearchV14Fragment

                with(diningSearchV14Fragment) {
                    // Nothing happens while there are no results.
                    if (getResultsAdapter().itemCount == 0) {
                        return@with
                    } else {
                        // The raw range and offset are stored on the fragment, where they stay
                        // readable outside this callback.
                        appBarTotalScrollRange = appBarLayout.totalScrollRange
                        appBarVerticalOffset = verticalOffset
                        val changeRate =
                            if (appBarLayout.totalScrollRange == 0) {
                                1.0f
                            } else {
                                abs(verticalOffset.toFloat()) /
                                    appBarLayout.totalScrollRange.toFloat()
                            }
                        // This is true while the fraction is not decreasing, that is, while
                        // scrolling toward collapse. The first callback compares against 0.
                        val condition =
                            changeRate >= (previousScrollFraction ?: 0.0f)
                        // This is true when the fraction has moved more than scrollToggleThreshold
                        // away from the last toggle point. Example: with a threshold of 0.1 and a
                        // last toggle at 0.3, a fraction of 0.45 toggles and is recorded. Moving
                        // to 0.35 after that does not toggle.
                        val currentStateCollapsed =
                            abs(
                                changeRate -
                                    (lastToggledScrollFraction ?: 0.0f)
                            ) >
                                scrollToggleThreshold
                        // Toggles happen only strictly between 0 and 1. The header is told false
                        // while collapsing and true while expanding.
                        if (currentStateCollapsed && 0.0f < changeRate && changeRate < 1.0f
                        ) {
                            lastToggledScrollFraction = changeRate
                            if (condition) {
                                updateHeaderOnScroll(false)
                            } else {
                                updateHeaderOnScroll(true)
                            }
                        }
                        // Toolbar and action colours are blended only while a banner, image or
                        // video header is visible (visibility 0).
                        val isHeaderVisible =
                            topBannerView?.visibility == 0 ||
                                headerImageView?.visibility == 0 ||
                                headerVideoView?.visibility == 0
                        if (isHeaderVisible) {
                            toolbarBackgroundView?.setBackgroundColor(
                                getArgbEvaluator().evaluate(
                                    changeRate,
                                    expandedToolbarBgColor,
                                    getCollapsedToolbarBgColor()
                                ) as Int
                            )
                            // The header tint blends toward collapsedTintColor by the same
                            // fraction.
                            val highlightColor =
                                getArgbEvaluator().evaluate(
                                    changeRate,
                                    expandedHeaderTintColor,
                                    collapsedTintColor
                                ) as Int
                            setHeaderTintColor(highlightColor)
                            // The first action is recoloured unless the first right icon sets
                            // shouldChangeColorOnScroll to false. A missing header or icon also
                            // recolours.
                            locationSnippet?.let { snippet ->
                                val headerData =
                                    getSearchViewModel().headerDataLD.value as AutoSuggestionStateProviderData?
                                val navigationIconData =
                                    ListUtils2.getSafely(
                                        0,
                                        headerData?.rightIcons
                                    ) as NavigationIconData?
                                if (navigationIconData == null ||
                                    navigationIconData.shouldChangeColorOnScroll != false
                                ) {
                                    val color =
                                        getArgbEvaluator().evaluate(
                                            changeRate,
                                            expandedFirstActionColor,
                                            collapsedTintColor
                                        ) as Int
                                    snippet.setFirstActionColor(color)
                                }
                                val backIcon =
                                    (getSearchViewModel().headerDataLD.value as AutoSuggestionStateProviderData?)
                                        ?.backButtonConfig
                                // shouldChange is true only when the back button explicitly opts
                                // out, and then the left action keeps its colour. A missing config
                                // recolours.
                                val shouldChange =
                                    backIcon?.shouldChangeColorOnScroll == false
                                if (!shouldChange) {
                                    val color =
                                        getArgbEvaluator().evaluate(
                                            changeRate,
                                            expandedLeftActionColor,
                                            collapsedTintColor
                                        ) as Int
                                    snippet.setLeftActionColor(color)
                                }
                                // The backgrounds of action1 and the left icon both blend toward
                                // collapsedActionBgColor.
                                val textColor = snippet.action1
                                snippet.applyActionColor(
                                    textColor,
                                    null,
                                    getArgbEvaluator().evaluate(
                                        changeRate,
                                        expandedActionBgColor,
                                        collapsedActionBgColor
                                    ) as Int
                                )
                                val colorValue = snippet.leftActionIconFontView
                                snippet.applyActionColor(
                                    colorValue,
                                    null,
                                    getArgbEvaluator().evaluate(
                                        changeRate,
                                        expandedLeftIconBgColor,
                                        collapsedActionBgColor
                                    ) as Int
                                )
                            }
                        }

                        // The status bar type flips when the page is more than half collapsed.
                        updateStatusBar(if (changeRate > 0.5f) collapsedStatusBarType else expandedStatusBarType)
                        if (showTitleOnCollapse) {
                            // The title is shown past the halfway point. The third action is shown
                            // only from 95% collapse.
                            locationSnippet?.setTitleVisibility(changeRate > 0.5f)
                        }
                        if (showThirdActionOnCollapse) {
                            locationSnippet?.setThirdActionVisibility(changeRate >= 0.95f)
                        }
                        // The fraction must be saved after the direction test above; saved
                        // earlier, the next comparison would be against the current value.
                        previousScrollFraction = changeRate
                        // The final fraction is passed on to the fragment on every callback.
                        onAppBarOffsetChanged(changeRate)
                    }
                }
            }
            else -> {
                // Any mode other than 0 to 6 requires a RestaurantFragment.
                val restaurantFragment =
                    target as RestaurantFragment

                with(restaurantFragment) {
                    // A zero or negative range is skipped, which avoids dividing by it.
                    if (appBarLayout.totalScrollRange <= 0) return@with
                    // The view model receives the collapse fraction from 0 to 1. For example, a
                    // range of 200 and verticalOffset -50 give 0.25.
                    viewModel?.setAppBarScrollOffset(
                        abs(verticalOffset.toFloat()) /
                            appBarLayout.totalScrollRange.toFloat()
                    )
                }
            }
        }
    }
}
