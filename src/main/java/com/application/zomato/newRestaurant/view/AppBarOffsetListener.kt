/*
 * Reacts to vertical offset changes of an AppBarLayout by updating the screen object passed as
 * target, with type choosing how target is cast and handled: 0 for ResMenuCartActivity, 1 for
 * MoneyTabsFragmentV2, 2 for a SwipeRefreshLayout, 3 for BaseEDVFragment, 4 for PromoFragmentV2, 5
 * for POCFragment and any other value for SearchV14Fragment. Most branches turn the offset into a
 * ratio from 0 (fully expanded) to 1 (fully collapsed) and use it to blend colours through the
 * target's ArgbEvaluator or to toggle header views. The listener holds no state of its own; some
 * branches read and write state kept on the target, such as app bar state and previous offset
 * ratios. Each branch casts target directly, so type must match the target's class or the cast
 * throws.
 */
package com.application.zomato.newRestaurant.view

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.MoneyTabsFragmentV2
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.menucart.views.BaseEDVFragment
import com.library.zomato.ordering.offerwall.view.PromoFragmentV2
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SwipeRefreshLayout

/**
 * target is read only through the cast chosen by type, so one listener instance serves one screen;
 * type values outside 0 to 5 all fall to the SearchV14Fragment branch.
 */
class AppBarOffsetListener(val target: Any, val type: Int) : AppBarLayout.OnOffsetChangedListener {
    /**
     * l is the app bar and i its vertical offset, which the Material library reports as 0 when
     * fully expanded and down to -totalScrollRange when collapsed; branches 3, 4, 5 and the last
     * dereference l with !! and need it non-null, while branch 1 falls back to 0.
     */
    override fun onOffsetChanged(l: AppBarLayout?, i: Int) {
        when (type) {
            0 -> {
                // region ResMenuCart
                val resMenuCartActivity = target as ResMenuCartActivity
                // Because i is zero or negative, subtracting it grows the margin as the bar
                // collapses; with baseBottomMargin 100 and i -40 the result is 140.
                val newBottomMargin = resMenuCartActivity.baseBottomMargin - i

                (resMenuCartActivity.binding?.footerView?.layoutParams as? FrameLayout.LayoutParams)?.let {
                    // Hidden footers keep their margin; a visible one is passed to
                    // shouldUpdateBottomMargin with the smaller top of both footers (a missing
                    // view counts as 0), its current margin and the proposed one.
                    if (resMenuCartActivity.binding?.footerView?.visibility == View.VISIBLE) {
                        val top = resMenuCartActivity.binding?.footerView?.top ?: 0
                        val top1 = resMenuCartActivity.binding?.secondaryFooterView?.top ?: 0
                        if (resMenuCartActivity.shouldUpdateBottomMargin(
                                minOf(
                                    top,
                                    top1
                                ),
                                it.bottomMargin,
                                newBottomMargin
                            )
                        ) {
                            it.bottomMargin = newBottomMargin
                            resMenuCartActivity.binding?.footerView?.requestLayout()
                        }
                    }
                }

                (resMenuCartActivity.binding?.secondaryFooterView?.layoutParams as? FrameLayout.LayoutParams)?.let {
                    // The secondary footer is judged against the same shared top pair, so both
                    // footers see the same reference position before either is moved.
                    if (resMenuCartActivity.binding?.secondaryFooterView?.visibility == View.VISIBLE) {
                        val top = resMenuCartActivity.binding?.footerView?.top ?: 0
                        val top1 = resMenuCartActivity.binding?.secondaryFooterView?.top ?: 0
                        if (resMenuCartActivity.shouldUpdateBottomMargin(
                                minOf(
                                    top,
                                    top1
                                ),
                                it.bottomMargin,
                                newBottomMargin
                            )
                        ) {
                            it.bottomMargin = newBottomMargin
                            resMenuCartActivity.binding?.secondaryFooterView?.requestLayout()
                        }
                    }
                }

                (resMenuCartActivity.binding?.offsetFooterView?.layoutParams as? FrameLayout.LayoutParams)?.let {
                    if (resMenuCartActivity.binding?.offsetFooterView?.visibility == View.VISIBLE) {
                        val top = resMenuCartActivity.binding?.offsetFooterView?.top ?: 0
                        // The offset footer gets only the part added by scrolling: with base 100
                        // and newBottomMargin 140 it is offered 40, which equals -i.
                        if (resMenuCartActivity.shouldUpdateBottomMargin(
                                top,
                                it.bottomMargin,
                                (newBottomMargin - resMenuCartActivity.baseBottomMargin)
                            )
                        ) {
                            it.bottomMargin = (newBottomMargin - resMenuCartActivity.baseBottomMargin)
                            resMenuCartActivity.binding?.offsetFooterView?.requestLayout()
                        }
                    }
                }
                // The first array is filled with the app bar's screen position and the second with
                // the ugc widget's; if ugcWidget is null its array stays at zeros.
                val appBarLocationXY = IntArray(2)
                val ugcWidgetLocationXY = IntArray(2)
                resMenuCartActivity.binding?.resMenuCartAppBarLayout?.getLocationOnScreen(appBarLocationXY)
                resMenuCartActivity.ugcWidget?.getLocationOnScreen(ugcWidgetLocationXY)
                // ugcWidgetLocationY holds the app bar's screen Y plus its height, so it is the
                // app bar's bottom edge, while appBarLocation holds the widget's screen Y.
                val ugcWidgetLocationY = ListUtils2.getSafely(1, appBarLocationXY.toList())
                    ?.plus(resMenuCartActivity.binding?.resMenuCartAppBarLayout?.height ?: 0)
                val appBarLocation = ListUtils2.getSafely(1, ugcWidgetLocationXY.toList())

                // True when the widget has scrolled above the bottom edge of the app bar
                val isAppbarExpanded =
                    appBarLocation != null && ugcWidgetLocationY != null && appBarLocation < ugcWidgetLocationY
                // The tooltip is shown only with the bar fully expanded, the activity at least
                // RESUMED and canShowTooltip true; any other offset dismisses an open tooltip and
                // calls onTooltipDismissed.
                if (i == 0 &&
                    resMenuCartActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                    resMenuCartActivity.canShowTooltip()
                ) {
                    resMenuCartActivity.showTooltip()
                } else {
                    resMenuCartActivity.nitroTooltipHelper.value.tooltip?.dismiss()
                    resMenuCartActivity.onTooltipDismissed()
                }
                // A true isAppbarExpanded records COLLAPSED and a false one EXPANDED; the state is
                // written and onAppBarStateChanged fired only on a change, so repeated offsets in
                // the same state do not notify again.
                if (isAppbarExpanded) {
                    if (resMenuCartActivity.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                        resMenuCartActivity.updateAppBarState(AppBarStateChangeListener.State.COLLAPSED)
                        resMenuCartActivity.onAppBarStateChanged(true)
                    }
                } else {
                    if (resMenuCartActivity.appBarState != AppBarStateChangeListener.State.EXPANDED) {
                        resMenuCartActivity.updateAppBarState(AppBarStateChangeListener.State.EXPANDED)
                        resMenuCartActivity.onAppBarStateChanged(true)
                    }
                }
                // Called on every offset change, whatever the state outcome above.
                resMenuCartActivity.checkUgcWidgetPosition(resMenuCartActivity.ugcWidget)
                // endregion
            }
            1 -> {
                val f = (target as MoneyTabsFragmentV2)
                if (f.hasCollapsibleHeader) {
                    // Pull-to-refresh is enabled only when refreshData is set and the offset is
                    // non-negative, which in practice means fully expanded.
                    f.swipeRefreshLayout?.setEnabled(f.refreshData != null && i >= 0)
                    f.isAppBarWithinRange =
                        (Math.abs(i) <= (l?.totalScrollRange ?: 0))
                    // The ratio uses f.appBarLayout's range rather than l's; a zero range,
                    // including a null appBarLayout, forces ratio 1 and the collapsed path. With
                    // range 200 and i -50 the ratio is 0.25, so the colour sits a quarter of the
                    // way from expanded to collapsed.
                    val totalScrollRange = f.appBarLayout?.totalScrollRange ?: 0
                    val ratio = if (totalScrollRange == 0) 1f else Math.abs(i.toFloat()) / totalScrollRange
                    val bgColor =
                        f.argbEvaluator.evaluate(
                            ratio,
                            f.expandedHeaderColor,
                            f.collapsedHeaderColor
                        ) as Int
                    // At ratio 1 the blended colour is skipped because the collapsed branch sets
                    // the colour from collapsedNavigationHeaderData instead, falling back to
                    // sushi_indigo_900.
                    if (ratio < 1) f.headerBackgroundView?.setBackgroundColor(bgColor)
                    if (ratio == 1f) {
                        // The guard makes the header swap run once per transition rather than on
                        // every offset at full collapse.
                        if (f.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                            f.appBarState = AppBarStateChangeListener.State.COLLAPSED
                            f.collapsedHeaderView?.visibility = View.VISIBLE
                            f.expandedHeaderView?.visibility = View.INVISIBLE
                            f.context?.let {
                                f.headerBackgroundView?.setBackgroundColor(
                                    ViewUtils2.getColorFromData(it, f.collapsedNavigationHeaderData?.bgColor)
                                        ?: ContextCompat.getColor(
                                            it,
                                            R.color.sushi_indigo_900
                                        )
                                )
                            }
                            // Both transitions request a DARK status bar.
                            f.updateStatusBarColor(StatusBarConfig.StatusBarColorType.DARK)
                        }
                    } else {
                        if (f.appBarState != AppBarStateChangeListener.State.EXPANDED) {
                            f.appBarState = AppBarStateChangeListener.State.EXPANDED
                            f.collapsedHeaderView?.visibility = View.INVISIBLE
                            f.expandedHeaderView?.visibility = View.VISIBLE
                            f.headerBackgroundView?.setBackgroundColor(f.expandedHeaderColor)
                            // Restores the plain expanded colour that the blend approaches at
                            // ratio 0.
                            f.updateStatusBarColor(StatusBarConfig.StatusBarColorType.DARK)
                        }
                    }
                }
            }
            2 -> {
                // The cast is nullable, so a null target makes this branch do nothing; refresh is
                // allowed only at offset 0.
                val swipeRefreshLayout = target as SwipeRefreshLayout?
                swipeRefreshLayout?.setEnabled(i == 0)
            }
            3 -> {
                val fragment = target as BaseEDVFragment
                val totalScrollRange = l!!.totalScrollRange
                // With range 300 and i -150 the ratio is 0.5, halfway between the expanded and
                // collapsed icon colours.
                val ratio = if (totalScrollRange == 0) 1f else Math.abs(i.toFloat()) / totalScrollRange
                fragment.toolbarArrowBack.setTextColor(
                    fragment.argbEvaluator.evaluate(
                        ratio,
                        fragment.expandedIconColor,
                        fragment.collapsedIconColor
                    ) as Int
                )
                // The ratio is exactly 1f only when i equals -totalScrollRange or the range is 0,
                // so the toolbar title shows only at full collapse while title and description
                // show otherwise.
                fragment.toolbarTitle.visibility = if (ratio == 1f) View.VISIBLE else View.GONE
                fragment.title.visibility = if (ratio == 1f) View.GONE else View.VISIBLE
                fragment.description.visibility = if (ratio == 1f) View.GONE else View.VISIBLE

                // Past halfway, for example ratio 0.6, the status bar switches to LIGHT; at 0.5 or
                // below it stays DARK.
                val statusBarType = if (ratio > 0.5f) {
                    StatusBarConfig.StatusBarColorType.LIGHT
                } else {
                    StatusBarConfig.StatusBarColorType.DARK
                }
                // Skipped when the fragment has no activity.
                fragment.activity?.let {
                    if (statusBarType == StatusBarConfig.StatusBarColorType.LIGHT)
                        StatusBarUtils.applyLightStatusBar(it)
                    else StatusBarUtils.applyDarkStatusBar(it)
                }
            }
            4 -> {
                val fragment = target as PromoFragmentV2
                // The header is left as is while the list adapter holds no data.
                if (fragment.getListAdapter().getDataCount() != 0) {
                    val totalScrollRange = l!!.totalScrollRange
                    val ratio = if (totalScrollRange == 0) 1f else Math.abs(i.toFloat()) / totalScrollRange
                    // The collapsed header appears only at full collapse and is GONE at any
                    // partial offset.
                    if (ratio == 1f)
                        fragment.collapsedHeaderView?.visibility = View.VISIBLE
                    else
                        fragment.collapsedHeaderView?.visibility = View.GONE
                }
            }
            5 -> {
                val fragment = target as POCFragment
                if (fragment.getListAdapter().getDataCount() != 0) {
                    val totalScrollRange = l!!.totalScrollRange
                    val ratio = if (totalScrollRange == 0) 1f else Math.abs(i.toFloat()) / totalScrollRange
                    // The overlay blends from overlayStartColor at ratio 0 to overlayEndColor at
                    // ratio 1.
                    fragment.headerContainerOverlay.setBackgroundColor(
                        fragment.argbEvaluator.evaluate(
                            ratio,
                            fragment.overlayStartColor, fragment.overlayEndColor
                        ) as Int
                    )
                }
            }
            else -> {
                val fragment = target as SearchV14Fragment
                if (fragment.getListAdapter().getDataCount() != 0) {
                    // The range and raw offset are stored on the fragment on each change with data
                    // present.
                    fragment.totalScrollRange = l!!.totalScrollRange
                    fragment.verticalOffset = i
                    val maxOffset =
                        if (fragment.totalScrollRange == 0) 1f else Math.abs(i.toFloat()) / fragment.totalScrollRange

                    // A ratio not smaller than the previous one counts as scrolling up; a null
                    // previous ratio is treated as 0.
                    val isScrollingUp = maxOffset >= (fragment.previousOffsetRatio ?: 0f)
                    val diff = maxOffset - (fragment.lastDirectionChangeRatio ?: 0f)
                    val difference = Math.abs(diff)

                    // A direction change fires only after the ratio moves more than
                    // directionChangeThreshold from the last anchor and lies strictly between 0
                    // and 1. With anchor 0.2 and ratio 0.5 the difference is 0.3; if that exceeds
                    // the threshold, the anchor moves to 0.5 and onScrollDirectionChanged receives
                    // the opposite of isScrollingUp.
                    if (difference > fragment.directionChangeThreshold && maxOffset > 0 && maxOffset < 1) {
                        fragment.lastDirectionChangeRatio = maxOffset
                        fragment.onScrollDirectionChanged(!isScrollingUp)
                    }

                    // Header and title colours are blended only while at least one of the three
                    // header views is visible.
                    if (fragment.primaryHeaderView?.visibility == View.VISIBLE ||
                        fragment.secondaryHeaderView?.visibility == View.VISIBLE ||
                        fragment.tertiaryHeaderView?.visibility == View.VISIBLE
                    ) {
                        if (fragment.headerBackgroundView != null) {
                            val backgroundColor = fragment.getArgbEvaluator().evaluate(
                                maxOffset,
                                fragment.headerBgColorExpanded, fragment.headerBgColorCollapsed
                            ) as Int
                            fragment.headerBackgroundView?.setBackgroundColor(backgroundColor)

                        }

                        val headerTextColor = fragment.getArgbEvaluator().evaluate(
                            maxOffset,
                            fragment.headerTextColorExpanded, fragment.headerColorCollapsed
                        ) as Int
                        fragment.updateHeaderTextColor(headerTextColor)

                        // Icon colours follow the scroll unless the header data explicitly sets
                        // shouldChangeColorOnScroll to false; missing data or a null flag still
                        // lets the colour change.
                        fragment.locationSnippet?.let { titleWidget ->
                            if (ListUtils2.getSafely(
                                    0,
                                    fragment.getViewModel().headerDataLD.value?.rightIcons
                                )?.shouldChangeColorOnScroll != false
                            ) {
                                val iconColor = fragment.getArgbEvaluator().evaluate(
                                    maxOffset,
                                    fragment.firstActionColorExpanded, fragment.headerColorCollapsed
                                ) as Int
                                titleWidget.setFirstActionColor(iconColor)
                            }

                            if (fragment.getViewModel().headerDataLD.value?.backButtonConfig
                                    ?.shouldChangeColorOnScroll != false
                            ) {
                                val leftHeaderIconColor = fragment.getArgbEvaluator().evaluate(
                                    maxOffset,
                                    fragment.leftActionColorExpanded, fragment.headerColorCollapsed
                                ) as Int
                                titleWidget.setLeftActionColor(leftHeaderIconColor)
                            }

                            // The subtitle and the left sub-header icon both blend toward
                            // subHeaderColorCollapsed, each from its own expanded colour.
                            val subtitleTextColor = fragment.getArgbEvaluator().evaluate(
                                maxOffset,
                                fragment.subHeaderColorExpanded, fragment.subHeaderColorCollapsed
                            ) as Int
                            titleWidget.applyActionColor(titleWidget.action1, null, subtitleTextColor)
                            val leftSubHeaderIconColor = fragment.getArgbEvaluator().evaluate(
                                maxOffset,
                                fragment.leftSubHeaderIconColorExpanded, fragment.subHeaderColorCollapsed
                            ) as Int
                            titleWidget.applyActionColor(
                                titleWidget.leftActionIconFontView,
                                null,
                                leftSubHeaderIconColor
                            )
                        }
                    }

                    // Runs only when the header has a non-empty background image url; alpha fades
                    // linearly, so ratio 0.3 gives alpha 0.7, and the image is hidden once the
                    // ratio passes 0.5.
                    fragment.getViewModel().headerDataLD.value?.bgImageData?.url.takeIf { !it.isNullOrEmpty() }?.let {
                        fragment.backgroundImageView?.visibility =
                            if (maxOffset > 0.5f) View.GONE
                            else View.VISIBLE
                        fragment.backgroundImageView?.alpha = (1 - maxOffset)
                    }

                    // The header style switches at the same 0.5 point as the background image.
                    fragment.setHeaderStyle(
                        if (maxOffset > 0.5f) {
                            fragment.collapsedHeaderStyle
                        } else {
                            fragment.expandedHeaderStyle
                        }
                    )

                    // Past halfway the title shows, and the subtitle shows only if its text is
                    // non-empty; at or below 0.5 both are hidden.
                    if (fragment.showTitleOnCollapse) {
                        fragment.locationSnippet?.setTitleVisibility(
                            maxOffset > 0.5f
                        )
                        fragment.locationSnippet?.setSubtitleVisibility(
                            maxOffset > 0.5f &&
                                    fragment.getViewModel().headerDataLD.value?.subtitle?.text?.length
                                    ?.let { it > 0 } == true
                        )
                    }

                    if (fragment.showThirdActionOnCollapse) {
                        // The third action appears only near full collapse, from ratio 0.95
                        // upward.
                        fragment.locationSnippet?.setThirdActionVisibility(maxOffset >= 0.95f)
                    }

                    // The expanded-only view is hidden only at full collapse, ratio 1.
                    if (fragment.toggleExpandedOnlyView) {
                        fragment.expandedOnlyView?.visibility =
                            if (maxOffset < 1f) View.VISIBLE
                            else View.GONE
                    }

                    // Remembered to tell the scroll direction on the next offset change
                    fragment.previousOffsetRatio = maxOffset
                }
            }
        }
    }
}
