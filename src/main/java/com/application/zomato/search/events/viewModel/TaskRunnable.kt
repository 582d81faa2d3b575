/*
 * Runs one deferred action chosen by an integer code against a target of unknown type, for search
 * results, tabs, menus, carts, tracking and several libraries. Each branch casts target to the one
 * type it expects, so the caller must pair the code with the right object, or run() throws
 * ClassCastException. Codes 0 to 28 each have their own branch, and any other value, including
 * negatives, dismisses target as a ZCustomDialog. The instance keeps no state beyond its two
 * constructor values. Every branch reads or changes only the target it is given, plus whatever
 * shared helpers that branch calls.
 */
package com.application.zomato.search.events.viewModel

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.HandlerThread
import android.view.View
import androidx.appcompat.app.l_2
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.fragment.TabsFragmentRunnable
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import com.appsflyer.AFLogger
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.k_2
import com.google.android.exoplayer2.source.rtsp.j_2
import com.google.android.exoplayer2.ui.p
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.sceneform.rendering.r
import com.google.firebase.firestore.local.i_2
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.grofers.quickdelivery.common.custom.ZoomHelper
import com.grofers.quickdelivery.common.helpers.setupInformationStrip
import com.grofers.quickdelivery.ui.screens.feed.views.FeedFragment
import com.grofers.quickdelivery.ui.utils.FeedUiUtils
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.library.zomato.ordering.data.MenuPromoV4Data
import com.library.zomato.ordering.menucart.gold.views.GoldMenuCoachmark
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.PromoCarouselViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartAnimationViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.views.CartActionBottomSheet
import com.library.zomato.ordering.menucart.views.CartAnimatorListener
import com.library.zomato.ordering.menucart.views.DishSearchMenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.HeightUpdateListener
import com.library.zomato.ordering.preferences.view.UserPreferenceBottomSheetActivity
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.android.footer.data.HomeListFooterData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.lib.utils.UiInteractionListener

// Runs one of several deferred actions on [target], chosen by [taskType].
class TaskRunnable(val target: Any?, val taskType: Int) : Runnable {

    /**
     * Runs on whichever thread calls or posts this Runnable; only cases 19 and 20 catch
     * exceptions, so failures in any other branch leave run().
     */
    override fun run() {
        when (taskType) {
            // A missing response or status counts as success; any other status skips all of the
            // footer logic.
            0 -> (target as EventsListViewModel).apply {
                (repo?.response?.value?.status ?: Resource.Status.SUCCESS)
                        .takeIf { it == Resource.Status.SUCCESS }
                        ?.let { repo }
                        ?.let {
                            val eventData = it.footer
                            eventData?.showNoResultsFound

                            val shouldShowEndMarker =
                                it.footer?.showNoResultsFound == 1

                            // When showNoResultsFound equals 1, the repo's currentLoadedResults()
                            // is called and no footer is considered.
                            if (shouldShowEndMarker) {
                                it.currentLoadedResults()
                            } else {
                                // A null footer, or a null or empty events list, leaves the
                                // adapter untouched.
                                val eventsList = it.footer?.events?.isNotEmpty() == true

                                if (eventsList) {
                                    // An empty adapter gives null, so isFooter is false and a
                                    // footer is added; a list whose last item has type 999 is left
                                    // alone, so repeated runs never stack a second footer.
                                    val last = when {
                                        (getAdapter() as EventsAdapter).items.isEmpty() -> null
                                        else -> (getAdapter() as EventsAdapter).items[(getAdapter() as EventsAdapter).count() - 1]
                                    }

                                    // Items of type 999 are footers; add one only if the list doesn't end with it
                                    val isFooter = last?.type == 999

                                    // The footer's three strings are resolved from resources at
                                    // the moment the task runs.
                                    if (isFooter.not()) {
                                        (getAdapter() as EventsAdapter).setFooter(
                                            HomeListFooterData(
                                                ResourceUtils.getString(R.string.app_home_disclaimer),
                                                ResourceUtils.getString(R.string.app_home_disclaimer_url),
                                                ResourceUtils.getString(R.string.app_advertising_policy)
                                            )
                                        )
                                    }
                                }
                            }
                        }
            }
            1 -> (target as TabsFragment).apply {
                // Hides the search bar's input views and shows the view flipper with flipping
                // stopped; each step tolerates a null searchBar, but the delayed post still
                // happens.
                val editText: View? = searchBar?.editText
                editText?.visibility = View.GONE
                val editTextFrameLayout: View? = searchBar?.editTextFrameLayout
                editTextFrameLayout?.visibility = View.GONE
                searchBar?.viewFlipper?.visibility = View.VISIBLE
                searchBar?.viewFlipper?.stopFlipping()
                // Schedules TabsFragmentRunnable with code 2 on the fragment's handler after
                // flipperDelay.
                handler.postDelayed(TabsFragmentRunnable(this, 2), flipperDelay)
            }
            // The non-short-circuit and evaluates both isFinishing and isDestroyed; if either is
            // true, the preference write and the launch are skipped.
            2 -> (target as HomeActivity)
                .takeIf { !it.isFinishing and !it.isDestroyed }
                ?.let {
                    // The flag is written false before startActivity, so it is already cleared by
                    // the time the preference activity starts.
                    BasePreferencesManager.putBoolean(
                        "show_preference_bottomsheet",
                        false
                    )
                    it.startActivity(
                        Intent(
                            it,
                            UserPreferenceBottomSheetActivity::class.java
                        )
                    )
                }
            3 -> (target as UpdateContact2FAFragment).apply {
                // A null binding passes null to showKeyboard.
                KeyboardHelper.showKeyboard(binding?.request2FAEditText)
            }
            // Cases 4 to 12, except 7, hand the cast target to a single call with no guard of
            // their own; case 7 goes through the outer instance and calls a() only when g is
            // non-null.
            4 -> l_2.z(target as LocaleListCompat)
            5 -> AFLogger.c(target as (Any?) -> Unit)
            6 -> (target as FetchedAppSettingsManager.a_2).b()
            7 -> (target as com.google.android.exoplayer2.scheduler.a_2.c_2).`this$0`.apply {
                if (g != null) {
                    a()
                }
            }
            8 -> (target as DashMediaSource).e()
            9 -> (target as k_2).B()
            10 -> j_2.a(target as j_2)
            // HandlerThread.quit() stops the looper and drops messages still queued.
            11 -> (target as HandlerThread).quit()
            12 -> (target as p).m.start()
            13 -> (target as r).apply {
                // Both conditions must hold; the parent check avoids calling addView on a view
                // that already has a parent, which ViewGroup.addView rejects with
                // IllegalStateException.
                if (d.parent == null && a.isAttachedToWindow) {
                    b.addView(d, c)
                }
            }
            14 -> (target as i_2).c.start()
            15 -> (target as com.google.firebase.firestore.remote.a_2).also {
                // State becomes Healthy only when c() returns true; otherwise it is left as it
                // was.
                if (it.c()) {
                    it.i = Stream.State.Healthy
                }
            }
            16 -> (target as AppStartTrace).run {
                // The q == null guard makes this body run at most once per AppStartTrace instance,
                // because q is assigned at once and later runs of this case do nothing.
                if (q == null) {
                    q = Timer()
                    val onDrawBuilder = com.google.firebase.perf.v1.j_2.e0()
                    onDrawBuilder.M("_experiment_onDrawFoQ")
                    onDrawBuilder.K(c().a)
                    val startTimer = c()
                    // The first entry's value is the b of the new Timer minus the b returned by
                    // c().
                    onDrawBuilder.L(q.b - startTimer.b)
                    val traceBuilder = e
                    traceBuilder.I(onDrawBuilder.B())
                    // The second entry is added only when h is non-null, and its value is the b of
                    // a() minus the b of c().
                    if (h != null) {
                        val procStartBuilder = com.google.firebase.perf.v1.j_2.e0()
                        procStartBuilder.M("_experiment_procStart_to_classLoad")
                        procStartBuilder.K(c().a)
                        val procStartTimer = c()
                        val classLoadTimer = a()
                        procStartBuilder.L(classLoadTimer.b - procStartTimer.b)
                        traceBuilder.I(procStartBuilder.B())
                    }
                    // The boolean v is stored as the string "true" or "false" under
                    // systemDeterminedForeground.
                    val stFn = if (v) "true" else "false"
                    // D() is called before each direct change to traceBuilder.b in this block.
                    traceBuilder.D()
                    com.google.firebase.perf.v1.j_2.P(traceBuilder.b).put("systemDeterminedForeground", stFn)
                    traceBuilder.J(t, "onDrawCount")
                    val perfSession = r_2.a()
                    traceBuilder.D()
                    com.google.firebase.perf.v1.j_2.Q(traceBuilder.b, perfSession)
                    e(traceBuilder)
                }
            }
            17 -> (target as ZoomHelper).apply {
                // When the zoom container still has a parent and zoomView exists, zoomView is
                // hidden and the helper is not dismissed; in every other case dismissWithFade()
                // runs.
                if (zoomContainerView?.parent != null) {
                    zoomView?.let {
                        it.visibility = View.INVISIBLE
                        // This is a non-local return, so it leaves run() itself and not just the
                        // let lambda, which is why dismissWithFade() below is skipped.
                        return
                    }
                }
                dismissWithFade()
            }
            18 -> (target as FeedFragment).apply {
                // The header and the information strip are each set up only when present, and the
                // header call passes 18 as its last argument.
                header?.let {
                    FeedUiUtils.setupHeader(it, this, null, getViewModel().universalListUpdateEvent, 18)
                }
                infoStrip?.let {
                    // The safe cast yields null when there is no activity or it does not implement
                    // UiInteractionListener.
                    setupInformationStrip(it, this, activity as? UiInteractionListener)
                }
            }
            19 -> (target as LiveOrderTracking).also {
                // Any Throwable from building the payload or sending the event goes to
                // Jumbo.handleException, so a tracking failure does not leave run().
                try {
                    Jumbo.sendEvent(
                            "live_order_service_events",
                            null,
                            JumboHelper.getLiveOrderTrackingPayload(it)
                    )
                } catch (e: Throwable) {
                    Jumbo.handleException(e)
                }
            }

            20 -> (target as PremiumCheckoutTracking).also {
                // Uses the same guard as case 19, but the payload builder also receives
                // Jumbo.config.
                try {
                    Jumbo.sendEvent(
                            "premium_checkout_tracking",
                            null,
                            JumboHelper.getPremiumCheckoutPayload(it, Jumbo.config)
                    )
                } catch (e: Throwable) {
                    Jumbo.handleException(e)
                }
            }
            // A null listener makes this a no-op.
            21 -> (target as GoldMenuCoachmark).innerMenuChromeCoachmarkClickListener?.onCloseClicked()
            22 -> (target as MenuItemViewHolder)
            .apply {
                // TextView.getLineCount() returns 0 before layout, so the text only shrinks once
                // the row is laid out and wraps; unit 0 is TypedValue.COMPLEX_UNIT_PX, which
                // matches the pixel value from getDimension.
                if (itemrow.lineCount > 1) {
                    itemrow.setTextSize(0, ResourceUtils.getDimension(R.dimen.sushi_textsize_050))
                }
            }
            23 -> (target as PromoCarouselViewHolder)
            .also {
                // Only the first item of the carousel is checked for an impression.
                it.itemData?.items?.let { items ->
                    (ListUtils.getSafely(0, items) as MenuPromoV4Data?)?.let { data ->
                        if (data.promo?.isTracked == false) {
                            // A null isTracked does not equal false, so only an explicit false
                            // fires; setting it to true afterwards limits tracking to once per
                            // promo object.
                            it.trackImpression(0)
                            data.promo?.isTracked = true
                        }
                    }
                }
            }
            24 -> (target as CartAnimationViewHolder).animationView?.play()
            25 -> (target as MenuFragmentViewModelImpl).apply {
                // Does nothing without a curator model; otherwise it refreshes the menu with the
                // source tag and then sets zoomForwarder to true.
                if (saddleMenuModel.curatorModel != null) {
                    refreshMenuData("curation_source_filter_update")
                    zoomForwarder.value = true
                }
            }
            // Caps the cart list so the sheet's content stays within MAX_CONTENT_HEIGHT_RATIO of
            // the screen, then forces the sheet open.
            26 -> (target as CartActionBottomSheet).run {
                // Proceeds only if the fragment is added, its activity is neither finishing nor
                // destroyed, and its view exists.
                val fragment: Fragment? = if (isAdded) this else null
                if (fragment != null) {
                    val hostActivity: Activity? = fragment.activity
                    if (hostActivity != null &&
                            (if (!hostActivity.isFinishing and !hostActivity.isDestroyed) hostActivity else null) != null) {
                        val dialogView = fragment.view
                        if (dialogView != null) {
                            // Example: with a screen height of 2000 and a ratio of 0.75, the cap
                            // is 1500; a 100-pixel visible close container gives newHeight 1400,
                            // and a list currently 1600 tall animates over a span of 200.
                            val maxContentHeight = (ViewUtils.getScreenHeight() * CartActionBottomSheet.MAX_CONTENT_HEIGHT_RATIO).toInt()
                            // When the view already fits, the list height is set to -2, which is
                            // ViewGroup.LayoutParams.WRAP_CONTENT.
                            if (dialogView.height > maxContentHeight) {
                                // The close button container counts only when visible; otherwise 0
                                // is subtracted from the cap.
                                val titleContainerHeight = closeButtonContainer.takeIf { tc ->
                                    tc.visibility == View.VISIBLE
                                }?.let { tc -> AtomicViewUtils.getFullHeight(tc) } ?: 0
                                val listViewHeight = getRecyclerView().height
                                val newHeight = maxContentHeight.minus(titleContainerHeight)
                                if (isUpdatingCartList) {
                                    val recyclerView = getRecyclerView()
                                    // Animates from 0 to the absolute gap, so it works whether the
                                    // list grows or shrinks; HeightUpdateListener receives both
                                    // the start height and the target height.
                                    val heightAnimator = ValueAnimator.ofInt(
                                            0, Math.abs(newHeight - listViewHeight)
                                    )
                                        .apply {
                                            interpolator = FastOutSlowInInterpolator()
                                            addUpdateListener(
                                                HeightUpdateListener(recyclerView, listViewHeight, newHeight)
                                            )
                                            addListener(
                                                CartAnimatorListener()
                                            )
                                            duration = 200L
                                        }
                                    heightAnimator.start()
                                } else ViewUtils.setViewHeight(getRecyclerView(), newHeight)
                            } else ViewUtils.setViewHeight(getRecyclerView(), -2)
                            // Reset after either branch, so only the resize that follows a cart
                            // update animates.
                            isUpdatingCartList = false
                            // The cast requires the fragment view to have a parent, and
                            // BottomSheetBehavior.from is applied to that parent.
                            val bottomSheet = dialogView.parent as View
                            // State 3 is BottomSheetBehavior.STATE_EXPANDED, and skipCollapsed
                            // skips the collapsed state.
                            BottomSheetBehavior.from(bottomSheet).apply {
                                state = 3
                                skipCollapsed = true
                            }
                        }
                    }
                }
            }
            27 -> (target as DishSearchMenuCustomizationFragment).run {
                // Unlike case 26, this case has no lifecycle or view checks. Example: a screen
                // 2000 tall with a ratio of 0.5 gives a cap of 1000, the list gets
                // getRecyclerViewHeight(1000), and the container and updateContainerHeight both
                // receive 1000.
                val heightRatio = getHeightRatio()
                val maxContentHeight = (ViewUtils.getScreenHeight() * heightRatio).toInt()
                ViewUtils.setViewHeight(
                        getRecyclerView(), getRecyclerViewHeight(maxContentHeight)
                )
                ViewUtils.setViewHeight(getContainerView(), maxContentHeight)
                updateContainerHeight(maxContentHeight)
            }
            // Only the tooltip container's visibility changes here.
            28 -> (target as NitroTooltip)
                    .tooltipContainer.visibility = View.GONE
            else -> (target as ZCustomDialog).dismiss()
        }
    }
}
