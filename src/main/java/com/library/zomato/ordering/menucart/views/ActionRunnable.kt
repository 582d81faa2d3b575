/*
 * Runs one deferred UI or data action on an object whose type depends on an integer id, inside a
 * single Runnable. run() reads actionId, casts target to the type that branch expects and calls
 * into it, so the id and the target must be paired correctly by whoever builds the runnable.
 * Several fragment branches first check that the fragment is attached and that its host activity
 * is neither finishing nor destroyed, since the runnable may execute after the screen has gone
 * away. Ids 0 through 28 have their own branches, and every other value runs the final branch.
 */
package com.library.zomato.ordering.menucart.views

import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTable
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardAnimationListener
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBarIndicator
import com.zomato.android.zcommons.utils.ButtonUtils
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.network.LoadState
import com.zomato.dining.smartView.SmartViewArHelper
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCMultiPlayRepo
import com.zomato.gamification.trivia.TriviaUtils
import com.zomato.gamification.trivia.quiz.TriviaQuizPresenter
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantAdapterInteractionImpl
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ScheduledActionView
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.ImageTextV2Type32Helper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ImageTextV3Type35View
import payments.zomato.paymentkit.common.PaymentUtils

/**
 * Runs one of several posted actions on [target], chosen by [actionId].
 */
class ActionRunnable(val target: Any, val actionId: Int) : Runnable {
    /**
     * Everything happens as side effects on target, with nothing returned. Each cast is unchecked,
     * so a target whose runtime type does not match the branch for actionId throws
     * ClassCastException instead of being skipped.
     */
    override fun run() {
        // The branch depends only on actionId. For example, 20 scrolls a ScrollView to its bottom,
        // while any id outside 0..28, such as 29 or -1, reaches the else branch and is treated as
        // an ImageTextV3Type35View.
        when (actionId) {
            0 -> { // MenuCartActivity
                with(target as MenuCartActivity) {
                    // Comparing with true means a null value counts as not shown, so the keyboard
                    // is hidden only when the flag is explicitly true.
                    if (keyboardShown.value == true) {
                        // The keyboard helper needs a view from the window, so the activity's root
                        // content view is looked up; if it is missing, nothing is hidden.
                        val container = findViewById<View>(android.R.id.content)
                        if (container != null) {
                            KeyboardHelper.hideKeyboard(this, container)
                        }
                    }
                }
            }
            1 -> { // MenuFragment
                with(target as MenuFragment) {
                    viewModel?.setFilterVisibleDefaults(notifyChanges = true)
                    // The flag is set even when viewModel is null and the defaults call is
                    // skipped.
                    pendingRefresh = true
                }
            }
            2 -> { // MenuSearchFragment
                with(target as MenuSearchFragment) {
                    // When the fragment is not attached, the search state is left unchanged.
                    if (isAdded) {
                        viewModel?.setSearchVisible(true)
                    }
                }
            }
            3 -> { // ZomatoAwardsFragment
                with(target as ZomatoAwardsFragment) {
                    // The check goes in three steps: the fragment must be attached, it must have
                    // an activity, and that activity must be alive. If any step fails, the branch
                    // does nothing.
                    val validFragment = if (isAdded) this else null
                    val hostActivity = validFragment?.activity
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // The property is copied into a local so that the null check and the
                        // scroll call use the same reference.
                        val recyclerView = recyclerView
                        if (recyclerView != null) {
                            // The list is scrolled to position 0, and the last argument is given
                            // in dp, converted to pixels so it scales with screen density.
                            ButtonUtils.scrollToPositionWithOffset(recyclerView, 0, 0, ViewUtils2.dpToPx(-150))
                        }
                    }
                }
            }
            4 -> { // SelfieValidationView
                with(target as SelfieValidationView.ValidationRunnable) {
                    // The state is computed on the outer object first and then handed back to it,
                    // so updateState always receives a freshly computed value.
                    val _state = this.outer.computeState()
                    this.outer.updateState(_state)
                }
            }
            5 -> { // BaseActivity
                with(target as BaseActivity) {
                    // The extra is written to the activity's intent before recreate(), because the
                    // recreated instance receives the same intent and can read the flag from it.
                    intent.putExtra(
                        "recreated_for_theme_switch", true
                    )
                    // recreate() tears down this instance, so no work follows it in this branch.
                    recreate()
                }

            }
            6 -> { // DateRangePickerFragment
                with(target as CoordinatorLayout) {
                    // The layout pass is requested on the CoordinatorLayout's parent, not on the
                    // CoordinatorLayout itself.
                    parent.requestLayout()
                }
            }
            7 -> { // GenericListingFragment
                with(target as GenericListingFragment) {
                    val validFragment = if (isAdded) this else null
                    val hostActivity = validFragment?.activity
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // The reload runs only under the same attached-and-alive check used in the
                        // other fragment branches, and a null viewModel also skips it.
                        viewModel?.reload()
                    }
                }
            }
            8 -> { // DetailedScratchCardActivity
                with(target as DetailedScratchCardActivity) {
                    // The animator is set up inside apply and started only afterwards, so the
                    // listener and interpolator are in place from the first frame.
                    AnimatorUtil.scaleView(binding.cardView, 350, 1.1f).apply {
                        // this@with refers to the activity here, because inside apply the receiver
                        // is the animator.
                        addListener(ScratchCardAnimationListener(this@with))
                        interpolator = AccelerateDecelerateInterpolator()
                    }.start()
                }
            }
            9 -> { // DetailedScratchCardActivityV2
                with(target as DetailedScratchCardActivityV2) {
                    // When slideAnimation is null, nothing is shown. Otherwise the animation
                    // starts and the view becomes visible, and both calls are skipped if
                    // animatedView is null.
                    slideAnimation?.let {
                        binding.animatedView?.startAnimation(it)
                        binding.animatedView?.visibility = View.VISIBLE
                    }
                }
            }
            10 -> { //BottomNavigationBarIndicator
                with(target as BottomNavigationBarIndicator) {
                    // selectedTab is read when run() executes, not when the runnable was created.
                    animateTo(selectedTab, false)
                }
            }
            11 -> { //ZPLWebFragment
                with(target as ZPLWebFragment) {
                    // A pending permission request is denied, and when none is held this does
                    // nothing.
                    permissionRequest?.let {
                        it.deny()
                    }
                }
            }
            12 -> { //ZStoryFragmentType3
                (target as ZStoryFragmentType3).animator?.start()
            }
            13 -> { //SmartViewArHelper
                with(target as SmartViewArHelper) {
                    // The AR session is stopped on the helper's session object.
                    arSession.stop()
                }
            }
            14 -> { // ZomatoPayV3CartFragment
                with(target as ZomatoPayV3CartFragment) {
                    // The fragment is added through childFragmentManager, so this fragment owns
                    // it, and it goes into the container with that id inside this fragment's
                    // layout.
                    PaymentUtils.addNoCvvFlowFragment(this, childFragmentManager, R.id.no_cvv_flow_container)
                }
            }
            15 -> { //HCGamePlayFragment
                with(target as HCGamePlayFragment) {
                    val validFragment = if (isAdded) this else null
                    val hostActivity = validFragment?.activity
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // The refresh goes through viewModel and then repo, each of which may be
                        // null, and it runs only when the host activity is alive.
                        viewModel?.repo?.refresh()
                    }
                }
            }
            16 -> { // HCMultiPlayRepo
                with(target as HCMultiPlayRepo) {
                    // The current state is read now and posted before loadGame can change it.
                    // postValue hands the value to observers later on the main thread.
                    resultLiveData.postValue(stateLiveData.value)
                    loadGame("0", false)
                }
            }
            17 -> { // TriviaQuizPresenter
                with(target as TriviaQuizPresenter) {
                    // The event is logged before the config is shown, whatever the outcome of that
                    // call.
                    Jumbo.logEvent(
                        JumboTable.Builder().apply {
                            eventName = "trivia_low_internet_config_shown"
                            source = "lic_source_buffering"
                        }.build()
                    )
                    // The config is reached through a nullable chain, so a missing
                    // quizProgressData or videoConfig passes null as the first argument.
                    TriviaUtils.showLowInternetConfig(quizProgressData?.videoConfig?.lowInternetConfig, null)
                    // The flag is set on the same object that is then passed to setData. If
                    // quizProgressData is null, the flag is skipped and setData receives null.
                    quizProgressData?.shouldShowLowInternetConfig = true
                    setData(quizProgressData)
                }
            }
            18 -> { // ConfirmLocationRepo
                (target as ConfirmLocationRepo).loadStateLD.value = LoadState.LOADED
            }
            19 -> { // LocationMapFragment
                with(target as LocationMapFragment) {
                    refreshLocation(true)
                }
            }
            20 -> { // ScrollView
                (target as ScrollView?)?.fullScroll(View.FOCUS_DOWN)
            }
            21 -> { // RestaurantAdapterInteractionImpl
                with(target as RestaurantAdapterInteractionImpl) {
                    // The upload opens only when repo(), its metaData and interaction() are all
                    // non-null.
                    repo()?.metaData?.let { metaData ->
                        interaction()?.openPhotoUpload(
                            Bundle().also {
                                // The bundle carries the restaurant id and name under fixed keys,
                                // which the receiver of openPhotoUpload has to read using the same
                                // strings.
                                it.putInt("res_id", metaData.resId)
                                it.putString("res_name", metaData.resName)
                                // The media source is stored with putSerializable, which works
                                // because Kotlin enum values are Serializable.
                                it.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
                            }
                        )
                    }
                }
            }
            22 -> { // ExpandablePageLayout
                with(target as ExpandablePageLayout) {
                    // This removes the top entry of pageStack.
                    pageStack.pop()
                }
            }
            23 -> { // RippleDrawable
                (target as RippleDrawable).state = intArrayOf()
            }
            24 -> { // ScheduledActionView
                with(target as ScheduledActionView) {
                    // Runs the scheduled action at most once, cancelling the pending callback
                    if (!actionPerformed) {
                        // The queued callback is removed while the reference is still set;
                        // clearing the field first would leave that callback queued to run again.
                        removeCallbacks(pendingRunnable)
                        pendingRunnable = null
                        action?.invoke()
                        // The flag is set only after action returns, so if action throws, the flag
                        // stays false and a later run tries the action again.
                        actionPerformed = true
                    }
                }
            }
            // Playback is updated with both flags false.
            25 -> { // CrystalVideoSnippetType1
                (target as CrystalVideoSnippetType1).updatePlayback(false, false)
            }
            26 -> { // DropdownSnippetView
                (target as DropdownSnippetView).scrollView?.fullScroll(View.FOCUS_DOWN)
            }
            27 -> { // CarouselGalleryView
                (target as CarouselGalleryView).scrollToEnd()
            }
            // Resources are released on the helper. The else branch below calls release on the
            // view type for every id above 28 or below 0.
            28 -> { // ImageTextV2Type32Helper
                (target as ImageTextV2Type32Helper).release()
            }
            else -> { // ImageTextV3Type35View
                (target as ImageTextV3Type35View).release()
            }
        }
    }
}
