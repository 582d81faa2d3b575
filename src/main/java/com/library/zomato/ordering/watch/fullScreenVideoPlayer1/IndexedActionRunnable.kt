/*
 * A single Runnable carries a target object and an integer action id, so one class can stand for
 * many small, unrelated deferred tasks. When run, it casts the target to the type that the id
 * expects and performs that task, such as updating a player state, resizing a dialog list,
 * starting an animator or toggling a loader. The caller must pair each id with a target of the
 * matching type, or the cast throws ClassCastException. Nothing is shared between instances. Each
 * run reads and writes only its own target's members.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.application.zomato.R
import com.zomato.android.locationkit.fetcher.gps.DeviceLocationFetcher
import com.zomato.android.locationkit.ui.CustomMapView
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.android.zmediakit.photos.photos.view.PhotoViewHolder
import com.zomato.android.zmediakit.utils.ViewVisibilityUtils
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.dining.smartView.SmartView3dHelper
import com.zomato.dining.smartView.SmartViewArHelper
import com.zomato.gamification.handcricket.gameplay.HCGameDemoRepo
import com.zomato.gamification.handcricket.gameplay.HCGamePlayRepo
import com.zomato.gamification.trivia.quiz.TriviaQuizFragment
import com.zomato.gamification.trivia.quiz.TriviaQuizPresenter
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.overflowindicator.DashLongIndicatorProvider
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.utils.ActivityUtils2

/**
 * Runs one of several posted actions on [target], chosen by [actionId].
 */
class IndexedActionRunnable(val target: Any, val actionId: Int) : Runnable {
    /**
     * Picks one independent branch by actionId. No branch returns a value, so every effect lands
     * on the target or the objects it reaches.
     */
    override fun run() {
        when (actionId) {

            0 -> {
                val activity = target as FullScreenVideoPlayer1Activity
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    // An Int width divided by a Float gives a Float ratio over the height below
                    // the status bar. For example, a 1080 x 2400 decor view with an 80 px status
                    // bar gives 1080 / 2320, about 0.466.
                    viewModel.playerState.aspectRatio = activity.window.decorView.width /
                            (activity.window.decorView.height.toFloat() - ViewUtils.getStatusBarHeight())
                }
                val viewModel1 = activity.viewModel
                if (viewModel1 != null) {
                    viewModel1.playerState.orientation = activity.resources.configuration.orientation
                }
                // Runs after both aspectRatio and orientation are written, so the change handler
                // sees both new values.
                activity.viewModel?.playerState?.onConfigChanged()
            }

            // The fetcher is passed to a static call, and whatever that call returns is not used
            // here.
            1 -> DeviceLocationFetcher.isServiceActive(target as DeviceLocationFetcher)

            2 -> (target as CustomMapView).googleMap.uiSettings.setAllGesturesEnabled(true)

            3 -> {
                val sheet = target as BaseGenericBottomSheet
                // The flag is cleared even when the sheet has no view. The height update itself
                // needs a view.
                sheet.isUpdatePending = false
                if (sheet.view != null) {
                    sheet.updateSheetHeight()
                }
            }

            4 -> {
                val fragment = target as GenericSnippetDialogFragment
                // A missing view counts as height 0, which does not pass a non-negative threshold,
                // so the layout is left alone.
                val height = fragment.view?.height ?: 0
                val screenHeight = ViewUtils2.getScreenHeight()
                // Cap the list height once the dialog grows past its allowed share of the screen
                if (height > (screenHeight * (fragment.dialogData?.dialogHeightRatio ?: 0.5f)).toInt()) {
                    val layoutParams = fragment.recyclerView.layoutParams
                    if (layoutParams != null) {
                        // The list gets its own default of 0.3, apart from the 0.5 used in the
                        // test. With a 2000 px screen and no ratio, a 1200 px dialog passes 1000
                        // and the list is set to 600 px. With a ratio of 0.6, the threshold and
                        // the list height are both 1200 px.
                        layoutParams.height =
                            (ViewUtils2.getScreenHeight() * (fragment.dialogData?.dialogHeightRatio ?: 0.3f)).toInt()
                    }
                    fragment.recyclerView.layoutParams = layoutParams
                    fragment.recyclerView.isVerticalScrollBarEnabled = true
                    val context = fragment.context
                    // A detached fragment has no context, so the footer elevation falls back to 0.
                    fragment.footerContainer.elevation =
                        if (context != null) ViewUtils2.getDimension(R.dimen.sushi_spacing_mini, context) else 0.0f
                }
            }

            5 -> {
                val activity = target as DetailedScratchCardActivity
                val animation = activity.translateAnimation
                if (animation != null) {
                    // The animation runs only if it was built beforehand and the card container
                    // exists.
                    activity.binding.cardContainer?.startAnimation(animation)
                }
            }

            6 -> LocationSnippet.runnableForLocationSnippetType3(target as LocationSnippet)

            7 -> {
                val dialog = target as AlertDialog
                // It dismisses only a dialog that is still showing, so a dialog closed earlier is
                // not touched again.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            8 -> {
                val fragment = target as ZStoryFragmentType4
                fragment.storyProgressAnimator?.start()
                // The animator is started before the listener is attached. The binding must be set
                // by now, or the !! throws NullPointerException.
                val binding = fragment.binding!!
                binding.storyProgressView.setZProgressChangeListener(
                    ZStoryFragmentType4.ZStoryProgressChangeListener(fragment)
                )
            }

            9 -> {
                val holder = target as PhotoViewHolder
                // INVISIBLE hides the spinner but keeps its layout space, while the content
                // becomes visible.
                holder.progressBar.visibility = View.INVISIBLE
                holder.contentView?.visibility = View.VISIBLE
            }

            10 -> {
                val playerView = target as ZomatoVideoPlayerView
                // The overlay is hidden only if playback is still running when this runs.
                // Otherwise it stays as it is.
                if (playerView.viewModel.isPlaying()) {
                    val overlayView = playerView.overlayView
                    if (overlayView != null) {
                        ViewVisibilityUtils.setViewVisibility(overlayView, View.GONE)
                    }
                }
            }

            11 -> (target as CrystalFragmentV3VMImpl).showLoader.value = false

            12 -> (target as CrystalFragmentV2VMImpl).showLoader.value = false

            13 -> (target as SmartView3dHelper).loadingAnimator.start()

            14 -> (target as SmartViewArHelper).loadingAnimator.start()

            15 -> (target as HCGameDemoRepo).getTimeOutRunnable()

            16 -> {
                val repo = target as HCGamePlayRepo
                // postValue hands the current state to the display LiveData on the main thread,
                // and only then is the timeout runnable fetched.
                repo.displayStateLiveData.postValue(repo.stateLiveData.value)
                repo.getTimeOutRunnable()
            }

            17 -> (target as TriviaQuizPresenter).createTimerAnimator(true).start()

            18 -> {
                val fragment = target as TriviaQuizFragment
                // Work on a detached fragment is skipped.
                val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    // A finishing or destroyed host activity is also skipped. The presenter timer
                    // is cancelled before the view model is told that time ran out.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        fragment.presenter?.cancelTimer()
                        fragment.getQuizViewModel().onTimerFinished()
                    }
                }
            }

            19 -> {
                val repo = target as ConfirmLocationRepo
                // Location updates are stopped first, so none can arrive after the timeout is
                // handled.
                repo.cancelLocationUpdates()
                repo.onLocationRequestTimeout()
            }

            20 -> {
                val fragment = target as LocationMapFragment
                // The progress bar is shown only while the fragment is attached to its activity.
                if (fragment.isAdded) {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                }
            }

            21 -> {
                val activity = target as ReviewActivity
                // If the shimmer layout is not in the view tree, findViewById yields null and
                // nothing happens.
                activity.findViewById<ShimmerView>(R.id.res_shimmer_layout)?.visibility = View.GONE
            }

            22 -> (target as DashLongIndicatorProvider).attachedView?.invalidate()

            23 -> BaseGalleryView.invalidateVideoErrorText(target as BaseGalleryView)

            24 -> {
                val snippet = target as DropdownSnippet
                val inputLayout = snippet.textInputLayout
                if (inputLayout != null) {
                    // The edit text takes focus first, because an implicit soft-input request
                    // applies to the focused view.
                    inputLayout.editText?.requestFocus()
                    val inputLayout1 = snippet.textInputLayout
                    val manager = inputLayout1?.editText?.context
                        ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.showSoftInput(inputLayout1?.editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            // A null target is allowed here. The safe call simply skips the work.
            25 -> (target as Container?)?.countComputationWithThumbnail()

            26 -> (target as InteractiveSnippetType1).animationView.startDefaultAnimation()

            27 -> ZV2ImageTextSnippetType44.getValidationRunnable(target as ZV2ImageTextSnippetType44)

            28 -> {
                val holder = target as ZInputType3VH
                ActivityUtils2.hideKeyboard(holder.context, holder)
            }

            else -> {
                // Every id not matched above, including negative ids, treats the target as a
                // rating snippet and re-applies the title from its current data when the title
                // view exists.
                val snippet = target as RatingSnippetType1
                val titleView = snippet.titleTextView
                if (titleView != null) {
                    StaticTextViewUtils.setTextData(titleView, snippet.currentData?.zTitle1Data)
                }
            }
        }
    }
}
