/*
 * A single View.OnClickListener serves many unrelated screens: each instance holds one target
 * object and an integer actionId, and onClick branches on that id, casts the target to the
 * matching type and calls into its state, listeners or view model. The pairing of actionId and
 * target type is a precondition, because each branch casts with as, so a mismatched pair throws
 * ClassCastException at click time. Some branches also send tracking events through
 * TrackingManager's provider or ChatCoreTracking before or after acting. Apart from the fields it
 * reads and writes on the target, the router keeps no state, and each click runs exactly one
 * branch.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.android.zmediakit.photos.photos.view.PhotosPreviewView
import com.zomato.android.zmediakit.video.helper.viewhelper.VideoViewHelper
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatCoreTracking
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.molecules.ChatMolecule
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableTextSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatBubbleViewHolder
import com.zomato.chatsdk.viewmodels.ShareLocationVM
import com.zomato.crystal.data.DelayActionButtonData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.smartView.SmartViewArHelper
import com.zomato.dining.smartView.SmartViewFragment
import com.zomato.gamification.trivia.quiz.TriviaQuizView
import com.zomato.gamification.trivia.views.TriviaToolbar
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2Companion
import com.zomato.android.zcommons.tracking.ClickTracker
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.library.zomato.ordering.uikit.OrderingUiKitHelper

// Routes clicks of many views to their owners; actionId selects the handler for target.
class ClickRouter(val target: Any, val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view v is used only by branches 14, 27 and 28; the others act on target alone.
     */
    override fun onClick(v: View?) {
        // Local alias for the ChatCoreTracking object; only branch 12 calls through it, while
        // branch 11 calls ChatCoreTracking directly.
        val trackingManager = ChatCoreTracking

        when (actionId) {
            0 -> {
                val fragment = target as DetailedScratchCardActivityV2
                // The isRevealed flag decides which handler runs, so the same click behaves
                // differently before and after reveal.
                if (!fragment.isRevealed) fragment.handleUnrevealedClick() else fragment.handleRevealedClick()
            }
            1 -> {
                val activity: WebViewActivity = target as WebViewActivity
                activity.onBackPressed()
            }
            2 -> {
                val activity = target as ZStoriesActivity
                // The position is null when viewPager is null, and then the tracking block is
                // skipped but finish still runs below.
                var position = activity.viewPager?.getCurrentItem()
                if (position != null) {
                    // The value logged as var4 is the current pager index minus one, so a click on
                    // page 3 reports 2.
                    position -= 1
                    val fragment = activity.getStoriesFragment() as? ZStoriesParentFragment
                    if (fragment != null) {
                        val fgFragment = fragment.currentFragment
                        // Tracking fires only when the visible story fragment is a
                        // ZStoryFragmentType4 and a tracking provider exists; other story types
                        // close without an event.
                        if (fgFragment is ZStoryFragmentType4) {
                            val fgF: ZStoryFragmentType4 = fgFragment
                            val trackingProvider: ClickTracker? =
                                TrackingManager.provider?.getTrackingProvider()
                            if (trackingProvider != null) {
                                val trackingDataObject = BaseTrackingData.fromTrackingDataList(
                                    fgF.baseTrackingData?.trackingDataList
                                )
                                val trackingData: HashMap<String, Any> = HashMap()
                                trackingData["var4"] = position
                                trackingProvider.trackEvent(trackingDataObject, "tap4", trackingData)
                            }
                        }
                    }
                }
                // Runs whether or not tracking happened, so the close never depends on the
                // tracking path.
                activity.finish()
            }
            3 -> {
                val fragment: ZStoriesParentFragment = target as ZStoriesParentFragment
                fragment.handleCloseClick()
            }
            4 -> {
                val fragment: ZStoryFragmentType1 = target as ZStoryFragmentType1
                // Both flags are set before cancel, so any animator callback fired by cancel sees
                // the progress as cancelled and not running.
                fragment.isProgressCancelled = true
                fragment.isProgressRunning = false
                fragment.progressAnimator?.cancel()
            }
            5 -> {
                val fragment: ZStoryFragmentType2 = target as ZStoryFragmentType2
                // A finished story moves straight to the next one; an unfinished one only has its
                // progress stopped, leaving the user on the same story.
                if (fragment.isFinished) {
                    fragment.storyListener?.onNextStory(fragment.storyData)
                } else {
                    fragment.isProgressCancelled = true
                    fragment.isProgressRunning = false
                    fragment.progressAnimator?.cancel()
                }
            }

            6 -> {
                val fragment: ZStoryFragmentType5 = target as ZStoryFragmentType5
                fragment.onStoryClick()
            }

            7 -> {
                val fragment: ZStoryFragmentType6 = target as ZStoryFragmentType6
                fragment.storyListener?.onNextStory(fragment.storyData)
            }

            8 -> {
                val fragment: PhotosPreviewView = target as PhotosPreviewView
                val previewItemData = fragment.previewItemData
                if (previewItemData != null) {
                    fragment.listener.onPreviewItemClick(previewItemData)
                }
            }
            9 -> {
                val fragment: VideoViewHelper = target as VideoViewHelper
                // Acts as a mute toggle; a null player reads as volume 0f, so the branch tries to
                // set 100f, which is then a no-op on the null player.
                if ((fragment.playerVm.player?.volume ?: 0f) == 0f) {
                    fragment.playerVm.player?.setVolume(100f)
                } else {
                    fragment.playerVm.player?.setVolume(0f)
                }
            }
            10 -> {
                val fragment: AudioInputBottomSheetChatSDKFragment =
                    target as AudioInputBottomSheetChatSDKFragment
                fragment.interaction?.onSubmit()
            }
            11 -> {
                val activity = target as ChatSdkShareLocationActivity
                // The shared point is the map camera's centre target, not the device's GPS
                // position.
                val location = activity.googleMap?.getCameraPosition()?.target
                val shareLocationVM: ShareLocationVM? = activity.viewModel
                if (location != null && shareLocationVM != null) {
                    shareLocationVM.sendLocation(location.latitude, location.longitude)
                } else {
                    // All three flags are computed from fresh calls, which tells the error event
                    // which link in map, camera position and target was null.
                    val eventMap = hashMapOf<String, String>().apply {
                        put("functionName", "sendLocationButtonOnClick")
                        put("isMapNull", (activity.googleMap == null).toString())
                        put("isCameraPositionNull", (activity.googleMap?.getCameraPosition() == null).toString())
                        put("LOCATION_TARGET_NULL", (activity.googleMap?.getCameraPosition()?.target == null).toString())
                    }
                    ChatCoreTracking.trackErrorEvent("API_DATA_NOT_AVAILABLE", eventMap)
                }
            }
            12 -> {
                val activity = target as NewTicketActivity
                trackingManager.trackEvent("TICKET_PAGE_RIGHT_BUTTON_CLICKED")
                // The keyboard is hidden before submitTicket is called on the view model, which
                // may be null, in which case nothing is submitted.
                ChatViewHelper.hideKeyboard(activity, activity.window.decorView)
                activity.viewModel?.submitTicket()
            }
            13 -> {
                val fragment: TextInputBottomSheetChatSDKFragment =
                    target as TextInputBottomSheetChatSDKFragment
                val listener = fragment.listener
                if (listener != null) {
                    val textData = fragment.inputData
                    if (textData != null) {
                        // The edit text is trimmed before it is stored, so "  hi  " is saved as
                        // "hi"; a null edit text stores null.
                        textData.setEditableText(fragment.editText?.text?.toString()?.trim())
                    }

                    // The listener is still called when inputData is null, so it must accept a
                    // null argument.
                    listener.onTextSubmitted(textData)
                }

                val parentActivity = fragment.activity
                // The keyboard is hidden only while the host activity is alive, but dismiss below
                // always runs.
                if (parentActivity != null && !parentActivity.isFinishing && !parentActivity.isDestroyed) {
                    ChatViewHelper.hideKeyboard(parentActivity, fragment.requireView())
                }
                fragment.dismiss()
            }
            14 -> {
                val fragment: ChatMainWindowFragment = target as ChatMainWindowFragment
                fragment.chatWindow.scrollToBottom(ScrollType.BETTER_SMOOTH)
                // The clicked button hides itself after requesting a smooth scroll to the newest
                // message.
                v!!.visibility = View.GONE
            }
            15 -> {
                val view: AgentDetailsView = target as AgentDetailsView
                view.listener?.onActionClicked()
            }
            16 -> {
                val view: ChatMolecule = target as ChatMolecule
                view.onRetry()
            }
            17 -> {
                val snippet: BaseMessageInputSnippet = target as BaseMessageInputSnippet
                snippet.setReplyContainer(null)
            }
            18 -> {
                ExpandableBanner.handleClick(target as ExpandableBanner)
            }
            19 -> {
                val view: TicketInputSnippet = target as TicketInputSnippet
                view.onInputClicked(true)
            }
            20 -> {
                val view = target as ExpandableTextSnippet
                val interaction = view.interaction
                if (interaction != null) {
                    interaction.onExpandChanged(view.bubbleData)
                }
            }
            21 -> {
                val view: ZiaImageChatBubbleViewHolder = target as ZiaImageChatBubbleViewHolder
                val bubbleData: ZiaImageChatBubbleData? = view.bubbleData

                if (bubbleData != null) {
                    when (bubbleData.imageNetworkState) {
                        // Only a loaded or failed image forwards the click; any other network
                        // state ignores it.
                        ImageNetworkState.IMAGE_LOADED, ImageNetworkState.IMAGE_LOAD_FAILED -> {
                            val data = view.bubbleData
                            if (data != null) {
                                view.interaction?.onImageBubbleClick(data)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            22 -> {
                val view: CrystalFragmentV3 = target as CrystalFragmentV3
                view.viewModel?.onMapReady()
            }
            23 -> {
                val view: CrystalFragmentV2 = target as CrystalFragmentV2
                // The count is raised before the checks below, so the first click inside a delay
                // window sees a count of 1.
                view.refreshClickCount = view.refreshClickCount + 1
                val clickEventTime = System.currentTimeMillis()

                // Get delay data for refresh button
                val delayActionButtonData: DelayActionButtonData? =
                    view.viewModel?.crystalResponseLiveData?.value?.headerData?.refreshButtonData

                // Define delayTime variable
                val delayTime: Long = if (delayActionButtonData != null && delayActionButtonData.delay != null) {
                    // The server delay is in seconds; a delay of 5 becomes 5000 ms.
                    delayActionButtonData.delay!! * 1000 // Convert delay to milliseconds
                } else {
                    20000L // Default delay time
                }

                // Determine click type
                val clickType = when {
                    // Example with the 20000 ms default: a second click 3000 ms after
                    // lastRefreshTime (count 2) expands the sheet and gives type 2; a first click
                    // at the same time (count 1) collapses it and gives type 1.
                    clickEventTime - view.lastRefreshTime < delayTime && view.refreshClickCount > 1 -> {
                        view.expandSheet(true, true)
                        2
                    }
                    clickEventTime - view.lastRefreshTime < delayTime -> {
                        view.collapseSheet(false)
                        1
                    }
                    else -> {
                        // Once the window has passed, for example 25000 ms against a 20000 ms
                        // delay, the count is reset and a refresh is requested from the view
                        // model; lastRefreshTime is not written here.
                        view.refreshClickCount = 0
                        view.viewModel?.onOrderUpdate(0L, "MQTT_REFRESH_BTN", true)
                        0
                    }
                }

                // Track the click action
                val trackingData: HashMap<String, Any> = HashMap()
                trackingData["var4"] = clickType
                // var5 carries the elapsed milliseconds since the last refresh, so a tracked click
                // can be matched to its window.
                trackingData["var5"] = clickEventTime - view.lastRefreshTime

                // The refresh button's delay data doubles as the tracking payload and may be null
                // when the response has not loaded.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(delayActionButtonData, extras = trackingData)
            }
            24 -> {
                val view: ExperiencePageFragment = target as ExperiencePageFragment
                val callback = view.backListener

                // A registered backListener takes priority; otherwise the host activity handles
                // back, but only while the fragment is added and the activity is neither finishing
                // nor destroyed.
                if (callback == null) {
                    if (view.isAdded) {
                        val activity = view.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            activity.onBackPressed()
                        }
                    }
                } else {
                    callback.onBack()
                }
            }
            25 -> {
                val view = target as SmartViewArHelper
                // The exact string match on errorState decides whether the placed model is reset;
                // low light is matched by substring instead.
                if (view.errorState == "error_anchor_out_of_view") {
                    val objectModelLive = view.modelNode
                    // The reset runs only when a model node exists, and it also updates
                    // lastFrameTimestamp from the scene view's current frame.
                    if (objectModelLive != null) {
                        objectModelLive.k0?.detach()
                        objectModelLive.f0(null)
                        objectModelLive.V0 = null
                        view.lastFrameTimestamp = view.arSceneView.currentFrame?.b?.a
                    }
                } else if (view.errorState.contains("error_low_light", ignoreCase = false)) {
                    view.listener?.onLowLight()
                }

            }
            26 -> {
                val view: SmartViewFragment = target as SmartViewFragment
                val callback = view.backListener
                // Same back rule as branch 24 with the checks in the other order: the listener
                // first, then the host activity when it is added and alive.
                if (callback != null) {
                    callback.onBack()
                } else if (view.isAdded) {
                    val activity = view.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        activity.onBackPressed()
                    }
                }
            }
            27 -> {
                val view = target as TriviaQuizView
                val data = view.buttonData
                val eventMap: HashMap<String, Any> = HashMap()
                // The enabled and selected state is recorded as var20 and var21 before the click
                // is forwarded, so tracking reflects the state at the time of the tap.
                eventMap["var20"] = view.isEnabled
                eventMap["var21"] = view.isSelected

                OrderingUiKitHelper.trackInteraction(data, "tap", eventMap, null, null)

                view.clickListener?.onQuizClick(v, view.buttonData)

            }
            28 -> {
                val view: TriviaToolbar = target as TriviaToolbar
                val listener = view.interaction
                if (listener != null) {
                    // The listener receives the clicked view and the result of
                    // ListUtils2.getItemAt for index 1 of the right icon array, or null when
                    // toolbarData or that array is null.
                    listener.onButtonClicked(
                        v!!,
                        view.toolbarData?.rightIconArray?.let { ListUtils2.getItemAt(1, it) }
                    )
                }
            }
            else -> {
                // Any actionId not listed above, including negative values, lands here, so the
                // target must be a LocationSnippetInputType2Companion for every other id.
                val view: LocationSnippetInputType2Companion = target as LocationSnippetInputType2Companion
                // The click action comes from the snippet's right button data and is passed on
                // even when part of that chain is null.
                view.handleClickAction(view.snippetData?.rightButtonData?.clickAction)
            }
        }

    }
}
