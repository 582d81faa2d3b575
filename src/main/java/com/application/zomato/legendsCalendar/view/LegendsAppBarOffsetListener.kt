/*
 * Reacts to AppBarLayout scroll offsets for several unrelated screens. It picks a branch by kind
 * and casts target to that screen's fragment or activity, so a kind paired with the wrong target
 * throws ClassCastException. The color branches turn the offset into a collapse fraction, the
 * absolute offset divided by the total scroll range. They blend the screen's expanded and
 * collapsed colors with an ArgbEvaluator, then paint the toolbar, header or status bar. Kinds 0
 * and 1 also keep an appBarState on the screen, so title fades and collapse callbacks run only
 * when that state flips, not on every scroll frame.
 */
package com.application.zomato.legendsCalendar.view

import android.graphics.drawable.ColorDrawable
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity
import com.application.zomato.trainOrdering.chooseStationPage.ChooseStationFragment
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.CurrentStatusBar
import kotlin.math.abs

/**
 * kind is fixed at construction and selects the one branch that every offset change runs; target
 * is held as Any and is cast only inside that branch.
 */
class LegendsAppBarOffsetListener(
    private val target: Any,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * AppBarLayout reports verticalOffset as 0 when fully expanded and down to minus
     * totalScrollRange when fully collapsed, hence the abs() in each fraction below.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int, ) {
        when (kind) {
            0 -> {
                val fragment = target as LegendsCalendarFragment
                // Only a present but empty adapter stops the update; a null adapter gives null ==
                // 0, which is false, so painting goes ahead.
                if (fragment.adapter?.itemCount == 0) {
                    return
                }
                val activity = fragment.activity
                if (activity == null || (activity.isFinishing || activity.isDestroyed)) return
                val totalScrollRange = appBarLayout.totalScrollRange
                // Example: offset -150 with range 300 gives 0.5, halfway between the two colors; a
                // zero range counts as fully collapsed and avoids dividing by zero.
                val diff = if (totalScrollRange == 0) 1f else abs(verticalOffset.toFloat()) / totalScrollRange.toFloat()
                val bg = (fragment.argbEvaluator.value as ArgbEvaluator).evaluate(diff,
                        fragment.expandedToolbarColor,
                        fragment.collapsedToolbarColor
                ) as Int
                fragment.toolbarView?.setBackgroundColor(bg)
                ViewUtils.setStatusBarColor(fragment.activity, bg)
                // The exact float comparison is met only when the offset equals the whole range or
                // the range is zero; any partial scroll counts as expanded.
                if (diff == 1f) {
                    if (fragment.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                        fragment.appBarState = AppBarStateChangeListener.State.COLLAPSED
                        // The title fades in over 300 ms on collapse and out over 50 ms on expand,
                        // each started once per state change.
                        fragment.toolbarTitle?.apply { AnimatorUtil.fadeIn(this, 300L).start() }
                        fragment.setStatusBarTheme(CurrentStatusBar.DARK)
                    }
                } else {
                    if (fragment.appBarState != AppBarStateChangeListener.State.EXPANDED) {
                        fragment.appBarState = AppBarStateChangeListener.State.EXPANDED
                        fragment.toolbarTitle?.apply {
                            AnimatorUtil.fadeOut(
                                this,
                                50L
                            ).start()
                        }
                        fragment.setStatusBarTheme(CurrentStatusBar.DARK)
                    }
                }
            }
            1 -> {
                val activity = target as ResMenuCartActivity
                if (activity.isFinishing || activity.isDestroyed) return
                val totalScrollRange = appBarLayout.totalScrollRange
                // Example: offset -225 with range 300 gives 0.75, so diff is 0.5; any offset from
                // 0 down to -150 keeps diff at 0 and the expanded color.
                val percentage = if (totalScrollRange == 0) 1.0
                else (abs(verticalOffset.toFloat()) / totalScrollRange).toDouble()
                // The colour only starts changing after half of the scroll range
                val diff = if (percentage < 0.5) 0f else ((percentage - 0.5) / 0.5).toFloat()
                val bg = (activity.argbEvaluator.value as android.animation.ArgbEvaluator).evaluate(
                    diff,
                    activity.expandedToolbarColor,
                    activity.collapsedToolbarColor
                ) as Int
                if (diff == 1f) {
                    if (activity.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                        activity.updateAppBarState(AppBarStateChangeListener.State.COLLAPSED)
                        activity.onAppBarStateChanged(false)
                        activity.onToolbarCollapsed()
                    }
                } else if (activity.appBarState != AppBarStateChangeListener.State.EXPANDED) {
                    activity.updateAppBarState(AppBarStateChangeListener.State.EXPANDED)
                    activity.onAppBarStateChanged(false)
                    // The state update and onAppBarStateChanged run on every expand transition,
                    // but onToolbarExpanded runs only when the activity allows it.
                    if (activity.shouldHandleToolbarExpanded()) {
                        activity.onToolbarExpanded()
                    }
                }
                // This check comes after the state callbacks, so transitions are still reported
                // when the color is unchanged; a background that is not a ColorDrawable never
                // matches and is always repainted.
                if ((activity.binding?.toolbarRestaurant?.background as? ColorDrawable)?.color == bg) {
                    return
                }
                activity.binding?.resMenuCartAppBarLayout?.setBackgroundColor(bg)
                activity.binding?.toolbarRestaurant?.setBackgroundColor(bg)
                // The status bar follows the toolbar color only while it is neither locked nor
                // hidden by full-screen mode.
                if (!activity.isStatusBarColorLocked() && !activity.isFullScreen()) {
                    activity.updateStatusBarColor(true, bg)
                }
            }
            2 -> {
                val activity = target as GoldUnlockActivity
                val viewModel = activity.viewModel
                val totalScrollRange = appBarLayout.totalScrollRange
                // Every offset change only raises a property-changed notification on the view
                // model for its observers to pick up.
                viewModel.notifyPropertyChanged(338)

            }
            3 -> {
                val fragment = target as ChooseStationFragment
                if (fragment.adapter?.itemCount == 0) {
                    return
                }
                val activity = fragment.activity
                if (activity == null || (activity.isFinishing || activity.isDestroyed)) return
                val totalScrollRange = appBarLayout.totalScrollRange
                val diff = if (totalScrollRange == 0) 1f else abs(verticalOffset.toFloat()) / totalScrollRange.toFloat()
                val bg = (fragment.argbEvaluator.value as ArgbEvaluator).evaluate(diff,
                    fragment.expandedToolbarColor,
                    fragment.collapsedToolbarColor
                ) as Int
                // Unlike kind 0, toolbar is used without a null check, and there is no title fade
                // or appBarState tracking.
                fragment.toolbar.setBackgroundColor(bg)
                ViewUtils.setStatusBarColor(fragment.activity, bg)

            }
            4 -> {
                val fragment = target as FullScreenVideoPlayer0Fragment

            }
            5 -> {
                val fragment = target as InstructionsFragment
                fragment.onAppBarOffsetChanged(appBarLayout, verticalOffset)
            }
            else -> {
                val fragment = target as HCTeamSelectionFragment
                if (fragment.adapter?.itemCount == 0) {
                    return
                }
                val activity = fragment.activity
                if (activity == null || (activity.isFinishing || activity.isDestroyed)) return
                val totalScrollRange = appBarLayout.totalScrollRange
                val diff = if (totalScrollRange == 0) 1f else abs(verticalOffset.toFloat()) / totalScrollRange.toFloat()
                // Goes from 1 to 0 over the last tenth of the scroll range
                val fadeFactor = if (diff.toDouble() < 0.9) 1f else 10f - 10f * diff
                // Below 90 percent collapse the header holds the expanded color and the evaluator
                // is not called.
                if (diff.toDouble() < 0.9) {
                    fragment.headerView?.setBackgroundColor(fragment.expandedHeaderColor)
                } else {
                    fragment.headerView?.setBackgroundColor((fragment.argbEvaluator.value as ArgbEvaluator).evaluate(
                        1 - fadeFactor,
                        fragment.expandedHeaderColor,
                        fragment.collapsedHeaderColor
                    ) as Int)
                }

            }
        }
    }
}
