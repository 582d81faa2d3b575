/*
 * A single View.OnClickListener type serves many screens, views and view holders by holding a
 * target object and an integer action code fixed at construction. On each click, the when on
 * actionCode casts target to the type matching that code and runs that type's click behaviour.
 * These behaviours include dismissing dialogs and sheets, pressing back, finishing activities,
 * forwarding bound data to listeners, and stopping or pausing story progress. The code and the
 * target must agree, because a mismatched pair makes the cast throw ClassCastException. Codes
 * outside 0 to 28 fall to the else branch, which expects an AttachmentIconView. Nothing is cached,
 * so fields are read from target at click time.
 */
package com.library.zomato.ordering.orderscheduling

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker
import com.library.zomato.ordering.zomatoAwards.fab.FabViewHolder
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.popups.PopupController
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.search.viewholders.AutoSuggestFooterView
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraMode
import com.zomato.android.zmediakit.photos.photos.view.MediaPreviewFragment
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.fragments.ReadReceiptsFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.chatsdk.chatuikit.molecules.AttachmentIconView

// Shared click listener; actionCode selects which screen's click handling runs on target.
class ClickDispatcher(val target: Any, val actionCode: Int) : View.OnClickListener {
    /**
     * The clicked view v may be null. Only codes 0 and 3 read it; every other branch works purely
     * from target's state.
     */
    override fun onClick(v: View?) {
        when (actionCode) {
            0 -> {
                val fragment = target as OrderSchedulingTabFragment
                // The clicked view's containing holder gives its layout position, and the list
                // smooth-scrolls to it. If v is null or lies outside rvTimeSlots, -1 is passed
                // instead.
                fragment.rvTimeSlots.smoothScrollToPosition(v?.let { fragment.rvTimeSlots.findContainingViewHolder(it) }?.layoutPosition ?: -1)
            }
            1 -> {
                val fragment = target as FilterV14Fragment
                // Tracking runs before the clear-all check, so the tap is logged even when
                // clear-all is disabled.
                fragment.trackFilterAction(FilterV14Tracker.FilterAction.ClearAll)
                val appliedFilters = if (fragment.isClearAllEnabled()) {
                    // The filter container's modelID takes precedence over the fragment's own
                    // modelId. When clear-all is disabled, the callback receives null instead of
                    // applied filters.
                    fragment.appliedFiltersProvider?.getAppliedFiltersData(fragment.filterContainer?.modelID ?: fragment.modelId)
                } else {
                    null
                }
                fragment.filterDialogCallback?.onFilterDialogClearAllClicked(appliedFilters)
                // dismissAllowingStateLoss lets the dismissal proceed even if the fragment's state
                // has already been saved.
                fragment.dismissAllowingStateLoss()
            }
            2 -> {
                val holder = target as FabViewHolder
                val data = holder.fabListItemData
                // A holder with no bound data ignores the click. Otherwise the listener gets the
                // data plus the current adapter position.
                if (data != null) {
                    holder.listener.onFabItemClicked(data, holder.getAdapterPosition())
                }
            }
            3 -> SelfieValidationView.handleClick(target as SelfieValidationView, v)
            4 -> {
                val fragment = target as DateRangePickerFragment
                fragment.dismiss()
            }
            5 -> {
                val sheet = target as FiltersBottomSheet
                sheet.dismiss()
            }
            6 -> BaseGenericFormActivity.handleBackClick(target as BaseGenericFormActivity)
            7 -> {
                val sheet = target as GenericFormBottomSheet
                // The sheet content is reloaded from the parent data of the current sheet data.
                // Nothing happens when the view model or the parent data is null.
                val parentData = sheet.viewModel?.getBottomSheetData?.parentData
                if (parentData != null) {
                    sheet.viewModel?.loadBottomSheetContent(parentData)
                }
            }
            // Closes the listing screen directly without any listener callback.
            8 -> (target as GenericListingActivity).finish()
            9 -> {
                val it = target as GenericListingFragment
                val activity = it.getActivity()
                // The back press is only delivered when the host activity is an AppCompatActivity;
                // any other activity type silently ignores the click.
                if (activity != null) {
                    (activity as? AppCompatActivity)?.onBackPressed()
                }
            }
            10 -> {
                val sheet = target as GenericSnippetDialogFragment
                val bottomButton2 = sheet.dialogData?.footer?.bottomButton2
                // The click is tracked only when bottomButton2 exists, does not disable click
                // tracking, and a tracking provider is registered.
                if (bottomButton2 != null && !bottomButton2.disableClickTracking()) {
                    val p = TrackingManager.provider?.getTrackingProvider()
                    if (p != null) {
                        p.trackClick(sheet.dialogData?.footer?.bottomButton2)
                    }
                }
                val actionType = sheet.dialogData?.footer?.bottomButton2?.clickAction?.actionType
                // An action type of exactly "dismiss" closes the sheet locally. Any other value,
                // including null, hands the click action (possibly null) to actionListener
                // instead.
                if (actionType == "dismiss") {
                    sheet.dismiss()
                } else {
                    val listener = sheet.actionListener
                    if (listener != null) {
                        listener.handleClickAction(sheet.dialogData?.footer?.bottomButton2?.clickAction)
                    }
                }
            }
            11 -> {
                val it = target as PopupController
                // Fires the popup's action callback with no arguments; a null actionListener makes
                // the click a no-op.
                it.actionListener?.onAction()
            }
            12 -> {
                val it = target as ReferralScratchCardFragment
                val activity = it.getActivity()
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            13 -> {
                val it = target as AutoSuggestFooterView
                val listener = it.clickListener
                if (listener != null) {
                    // The footer button's click action wins, and the footer's own clickAction is
                    // the fallback. The listener is still called with null when both are missing.
                    var clickAction = it.autoSuggestFooterData?.footerData?.button?.clickAction
                    if (clickAction == null) {
                        val footerData = it.autoSuggestFooterData?.footerData
                        if (footerData != null) {
                            clickAction = footerData.clickAction
                        }
                    }
                    listener.onFooterClicked(clickAction)
                }
            }
            14 -> {
                val it = target as WebViewActivity
                it.onBackPressed()
            }
            15 -> {
                val it = target as ZStoriesActivity
                // 8 and 0 are View.GONE and View.VISIBLE. The error view is hidden and the loader
                // shown before the stories are reset and refetched.
                it.errorView?.setVisibility(8)
                it.loaderView?.setVisibility(0)
                it.resetStories()
                // A refetch happens only when piggybackWrapper has a non-null currentIndex. In
                // INITIAL state a fresh fetch runs; in any other state the last request parameters
                // are replayed.
                if (it.piggybackWrapper?.currentIndex != null) {
                    if (it.state == ZStoriesActivity.State.INITIAL) {
                        it.fetchStories()
                    } else {
                        it.fetchStoriesFrom(it.lastRequestParams)
                    }
                }
            }
            16 -> {
                val it = target as ZStoriesParentFragment
                val activity = it.getActivity()
                if (activity != null) {
                    // Finishes the hosting activity rather than popping only this fragment.
                    activity.finish()
                }
            }
            17 -> {
                val it = target as ZStoryFragmentType1
                // Marks the progress as cancelled and not running, then cancels the progress
                // animation, so the story stays on screen without advancing.
                it.isProgressCancelled = true
                it.isProgressRunning = false
                it.progressAnimator?.cancel()
            }
            18 -> {
                val it = target as ZStoryFragmentType2
                // When forwardTapToParent is true, the tap is only reported to storyListener and
                // playback is left untouched; otherwise the story is paused locally below.
                if (it.forwardTapToParent) {
                    it.storyListener?.onStoryTapped(it.storyData)
                } else {
                    it.isProgressCancelled = true
                    it.isProgressRunning = false
                    it.progressAnimator?.cancel()
                    val p = TrackingManager.provider?.getTrackingProvider()
                    if (p != null) {
                        // Position defaults to 0L when there is no playable. Calling toString on
                        // the nullable player state yields "null" when videoVM is null, so var7 is
                        // always a string.
                        val position = it.videoVM?.playable?.getPlaybackInfo()?.position ?: 0L
                        p.trackEvent(
                            it.storyData,
                            "tap3",
                            mapOf("var3" to position, "var7" to (it.videoVM?.getPlayerState()).toString())
                        )
                    }
                    val videoVM = it.videoVM
                    if (videoVM != null) {
                        // The view model is removed as a lifecycle observer before its onDestroy
                        // runs, so later lifecycle events of the fragment no longer reach it.
                        it.lifecycle.removeObserver(videoVM)
                    }
                    it.videoVM?.onDestroy()
                    it.progressAnimator?.pause()
                    // Tells the progress listener the story is paused after local playback has
                    // been torn down.
                    it.progressListener?.onStoryPaused()
                }
            }
            19 -> {
                val it = target as ZStoryFragmentType3
                // All click handling for this story type lives in handleStoryClick.
                it.handleStoryClick()
            }
            20 -> {
                val it = target as ZStoryFragmentType5
                // Unlike types 2 and 6, a tap here is reported as a story action, not a story tap.
                it.storyListener?.onStoryAction(it.storyData)
            }
            21 -> {
                val it = target as ZStoryFragmentType6
                it.storyListener?.onStoryTapped(it.storyData)
            }
            22 -> {
                val it = target as CameraActivity
                // Switches the camera to photo mode through the view model; nothing happens if
                // viewModel is null.
                it.viewModel?.setCameraMode(CameraMode.PHOTO)
            }
            23 -> {
                val it = target as MediaPreviewFragment
                val activity = it.getActivity()
                // The back press goes through the host activity, and a null activity makes the
                // click a no-op.
                if (activity != null) {
                    (activity as? Activity)?.onBackPressed()
                }
            }
            24 -> {
                val it = target as ActionInputBottomSheetFragmentType1
                // A null selection is reported to the listener before the sheet is dismissed, so
                // the listener learns nothing was chosen.
                it.listener?.onActionSelected(null)
                it.dismiss()
            }
            25 -> {
                val it = target as AudioInputBottomSheetChatSDKFragment
                // Only notifies the interaction callback; this branch does not dismiss the sheet
                // itself.
                it.interaction?.onAudioInputClosed()
            }
            26 -> ExpandedImageActivity.handleCloseClick(target as ExpandedImageActivity)
            27 -> {
                val fragment = target as TextInputBottomSheetChatSDKFragment
                // Dismissal is reported with null, meaning no text is submitted.
                fragment.listener?.onInputDismissed(null)
                val activity = fragment.getActivity()
                if (activity != null) {
                    // The keyboard is hidden only while the activity is neither finishing nor
                    // destroyed. requireView throws if the fragment has no view at that point.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        val view = fragment.requireView()
                        ChatViewHelper.hideKeyboard(activity, view)
                    }
                }
                // Dismissal runs whether or not the keyboard step ran.
                fragment.dismiss()
            }
            28 -> {
                val it = target as ReadReceiptsFragment
                val activity = it.getActivity()
                if (activity != null) {
                    (activity as? AppCompatActivity)?.onBackPressed()
                }
            }
            else -> {
                // Any action code not matched above lands here, so target must then be an
                // AttachmentIconView.
                val it = target as AttachmentIconView
                val data = it.iconData
                // iconData, its iconType and the listener must all be non-null for the click to
                // reach onAttachmentIconClicked; otherwise the click is ignored.
                if (data != null) {
                    val attachmentIcon = data.iconType
                    if (attachmentIcon != null) {
                        val listener = it.listener
                        if (listener != null) {
                            listener.onAttachmentIconClicked(attachmentIcon)
                        }
                    }
                }
            }
        }
    }
}
