/*
 * Routes one View.OnClickListener to one of many screen-specific click handlers, chosen by the
 * integer type given at construction. Each branch casts target to the one class that branch
 * expects with an unchecked `as`, so a type paired with the wrong target throws ClassCastException
 * on the first click, not at construction. Most branches forward the click to a nullable listener
 * or interaction held by the target, close or dismiss the target, or call one of its methods. The
 * dispatcher keeps no state beyond its two constructor values, and the clicked View is used only
 * by types 3 and 23. Any type outside 0 to 28 falls through to the chat snippet branch.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.text.TextUtils
import android.view.View

import com.application.zomato.R
import com.library.zomato.ordering.watch.WatchUtils
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageItemView
import com.pelnenix.pineperks.screens.activities.MinKYCWebView
import com.zomato.android.zcommons.aerobar.AerobarItemView
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.utils.ButtonUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.ChatFormBottomSheetFragment
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatuikit.atoms.ChatFormButton
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.lib.data.action.DeeplinkActionData

// Shared click listener; `type` selects which handler runs on `target`.
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The branch depends only on the fixed type, so a given dispatcher runs the same handler on
     * every click.
     */
    override fun onClick(v: View) {
        when (type) {
            // The share text is null when the view model or its share data is missing and is
            // passed on unchanged, together with a new FullScreenVideoPlayer2ActivitySetupView21
            // built for this click.
            0 -> {
                val activity = target as FullScreenVideoPlayer2Activity
                val text = activity.viewModel?.getShareData()?.sharableText
                val listener = FullScreenVideoPlayer2ActivitySetupView21(activity)
                WatchUtils.share(activity, text, listener)
            }

            1 -> {
                val fragment = target as ZomatoAwardsFragment
                ButtonUtils.closeFragment(fragment)
            }

            // Haptic feedback is requested before the click action is forwarded; each call is
            // skipped when its receiver is null, and missing data or button data yields a null
            // action.
            2 -> {
                val itemView = target as ZomatoAwardsResPageItemView
                itemView.actionButton?.performHapticFeedback(1)
                itemView.interaction?.onActionClicked(itemView.data?.buttonData?.clickAction)
            }

            // This is one of only two branches that use the clicked View, which is handed on with
            // the web view.
            3 -> MinKYCWebView.handleClick(target as MinKYCWebView, v)
            4 -> {
                val aerobar = target as AeroBarView
                aerobar.onAerobarClicked()
            }
            5 -> {
                val itemView = target as AerobarItemView
                itemView.interaction?.onCloseClicked()
            }

            6 -> {
                val dialog = target as ZBlurDialogFragment
                dialog.dismiss()
            }

            // The dialog's own click listener is called with a null View, so that listener cannot
            // rely on its View argument.
            7 -> {
                val dialog = target as ZCustomAlertDialog
                dialog.viewModel?.clickListener?.onClick(null)
            }

            8 -> {
                val activity = target as DetailedScratchCardActivityV2
                ListUtils2.finishActivity(activity)
                activity.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }

            // The URL is taken from the click action only when its action data is a
            // DeeplinkActionData; any other data yields null. After normalizing, a null or empty
            // URL makes the click do nothing, as does a missing interaction.
            9 -> {
                val holder = target as com.zomato.android.zcommons.search.viewholders.AutoSuggestViewHolder
                val data = holder.data
                val url =
                    (data?.clickAction?.actionData as? DeeplinkActionData)?.url
                val pageUrl = com.zomato.commons.helpers.TextHelper.normalize(url)
                if (!TextUtils.isEmpty(pageUrl)) {
                    val interaction = holder.interaction
                    if (interaction != null) {
                        data?.recentSearchData
                        // The normalized URL is sent, not the raw one, and the postback parameters
                        // are read through the same safe cast as the URL.
                        interaction.onSuggestionClicked(
                            pageUrl,
                            data?.secondaryClickActions,
                            (data?.clickAction?.actionData as? DeeplinkActionData)?.postbackParams
                        )
                    }
                }
            }

            10 -> {
                val fragment = target as ZStoryFragmentType5
                fragment.onButtonClicked()
            }

            // The liveness check comes first because requireActivity below throws when the
            // fragment has no activity; a finishing or destroyed activity also skips tracking and
            // the click action.
            11 -> {
                val fragment = target as ZStoryFragmentType6

                if (fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed } != null) {
                    // The tap is tracked with type "button_tap" before the click action is
                    // processed, and tracking is skipped when no provider is set.
                    TrackingManager.provider?.getTrackingProvider()?.let { trackingProvider ->
                        trackingProvider.trackClick(fragment.storyData?.buttonData, mapOf("type" to "button_tap"))
                    }
                    val provider = CommonsSnippetInteractionProvider(
                        fragment.sourceId,
                        fragment.requireActivity(),
                        "key_interaction_source_story_type_6"
                    )
                    provider.processClickAction(fragment.storyData?.buttonData?.clickAction)
                }
            }

            // Nothing happens when the holder has no item data; otherwise the listener receives
            // the non-null item.
            12 -> {
                val holder = target as com.zomato.android.zmediakit.photos.photos.view.CameraPreviewItemViewHolder
                holder.itemData?.let {
                    holder.listener.onItemClicked(it)
                }
            }

            // Toggles playback. While playing, the player is paused and playWhenReady is cleared
            // as well; otherwise onPlay runs on the helper before the view model starts playback.
            13 -> {
                val helper = target as com.zomato.android.zmediakit.video.helper.viewhelper.VideoControlsViewHelper
                if (helper.viewModel.isPlaying()) {
                    helper.viewModel.player?.pause()
                    helper.viewModel.playWhenReady = false
                } else {
                    helper.onPlay()
                    helper.viewModel.play()
                }
            }

            14 -> {
                val activity = target as AppUpdateDialogActivity
                activity.onBackPressed()
            }

            // The back press is only a fallback. It runs when the left side of ?: is null, for
            // example when there is no interaction, and then only if the fragment is added and its
            // activity is neither finishing nor destroyed.
            15 -> {
                val fragment = target as GenericOfferWallFragment
                fragment.interaction?.onCloseClicked() ?: fragment.takeIf { it.isAdded }?.activity?.takeIf { !(it.isFinishing || it.isDestroyed) }
                    ?.onBackPressed()
            }

            // The result is delivered before the sheet closes. The keyboard is hidden while the
            // fragment's view still exists, since requireView throws once it is gone, and only
            // when the activity is live.
            16 -> {
                val fragment = target as AudioInputBottomSheetChatSDKFragment
                val interaction = fragment.interaction
                interaction?.onResult(null, fragment.result, null, null)
                fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let { ChatViewHelper.hideKeyboard(it, fragment.requireView()) }
                fragment.dismiss()
            }

            17 -> {
                val fragment = target as ChatFormBottomSheetFragment
                fragment.onCloseClicked()
            }

            // The click is tracked before the current location is requested with true.
            18 -> {
                val activity = target as ChatSdkShareLocationActivity
                com.zomato.chatsdk.chatcorekit.tracking.ChatCoreTracker.trackEvent("LOCATION_MY_LOCATION_CLICKED")
                activity.requestCurrentLocation(true)
            }

            19 -> {
                val activity = target as FeedbackActivity
                activity.onBackPressed()
            }

            // The event is tracked before the screen is left through a back press.
            20 -> {
                val activity = target as NewTicketActivity
                com.zomato.chatsdk.chatcorekit.tracking.ChatCoreTracker.trackEvent("TICKET_PAGE_LEFT_BUTTON_CLICKED")
                activity.onBackPressed()
            }

            21 -> {
                AddAttachmentFragment.handleClick((target as AddAttachmentFragment))
            }

            // Submits the view model's current form together with the fragment's collected values;
            // nothing happens when there is no view model.
            22 -> {
                val fragment = target as ChatFormFragment
                fragment.viewModel?.let { it.submitForm(it.currentForm, fragment.formValues) }
            }

            // After the scroll to the bottom starts, the clicked view itself is hidden, so this
            // control disappears once used.
            23 -> {
                val fragment = target as ChatMainWindowFragment
                fragment.chatWindow.scrollToBottom(ScrollType.BETTER_SMOOTH)
                v.setVisibility(View.GONE)
            }

            24 -> {
                val dialog = target as MessageFeedbackFragment
                ChatViewHelper.closeFragment(dialog)
            }

            25 -> {
                val fragment = target as ChatSDKDialogFragment
                fragment.listener?.onCloseClicked(fragment)

            }

            26 -> {
                val button = target as ChatFormButton
                button.listener?.onButtonClicked(button.data)

            }

            27 -> {
                val view = target as AgentDetailsView
                view.listener?.onAgentClicked()

            }

            28 -> {
                val actionView = target as com.zomato.chatsdk.chatuikit.molecules.ChatActionView
                actionView.handleClick()

            }

            else -> {
                (target as com.zomato.chatsdk.chatuikit.snippets.ChatSnippetView).interaction?.onSnippetClicked()
            }
        }
    }
}
