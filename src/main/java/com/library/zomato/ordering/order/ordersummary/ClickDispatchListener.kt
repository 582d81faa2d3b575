/*
 * Routes one View click to one of many small handlers, chosen by the integer caseId fixed at
 * construction, using the two values captured with it. Each case casts first and second to the
 * types it expects, so a listener built with a caseId and values of other types throws
 * ClassCastException only when clicked. No state is kept between clicks; each case reads its
 * adapter, fragment, view holder or data object and usually forwards to a listener, a view model
 * or a click-action resolver, often tracking the click too. Cases that need an activity first
 * check that the fragment is added and its activity is neither finishing nor destroyed.
 */
package com.library.zomato.ordering.order.ordersummary

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.camera.core.ImageCapture
import com.application.zomato.R
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryViewHolder
import com.library.zomato.ordering.orderForSomeOne.data.ContactSectionItem
import com.library.zomato.ordering.orderForSomeOne.view.viewrenderer.ContactSectionViewRenderer
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.views.ZCheckableStripWithImageV2
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.offline.OfflineOrderData
import com.zomato.android.zcommons.aerobar.offline.OfflineOrderViewRenderer
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.init.CommonsInit
import com.zomato.android.zcommons.rating.RatingActionHandler
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestGenericViewHolder
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipController
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.model.Video
import com.zomato.android.zmediakit.photos.photos.view.PhotoViewHolder
import com.zomato.android.zmediakit.photos.photos.viewmodel.GalleryPhotoInteraction
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemViewModel
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatCoreTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.atoms.ChatDateRangePicker
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ActionableIconsViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatInputAttachmentView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.snippets.viewholder.FeedbackRateView
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.experiences.TopContainer
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.gamification.handcricket.rewards.HCRewardState2Data
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomState
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.ui.lib.utils.ClickScaleAnimator
import com.zomato.zdatakit.utils.Utils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * Shared click listener: [caseId] selects which captured click handler runs
 * with the two captured values [first] and [second].
 */
class ClickDispatchListener(val caseId: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    /**
     * The when below picks the branch by caseId; any value outside 0..28 falls through to the
     * final else branch, which expects an HCRoomFragment and an HCRoomState.
     */
    override fun onClick(view: View?) {
    when (caseId) {
0 -> {
    val receiver: OrderSummaryAdapter = first as OrderSummaryAdapter
    val holder: OrderSummaryViewHolder = second as OrderSummaryViewHolder

    // adapterPosition is negative when the holder has no position, for example when its item was
    // just removed. The checks below therefore return early for a negative index, an index past
    // the list end, or an item that is not a TimelineDataType2.
    val position = holder.adapterPosition
    if (position < 0
        || position >= receiver.items.size
        || receiver.items[position] !is TimelineDataType2
    ) {
        return
    }

    val footer = (receiver.items[position] as TimelineDataType2).footer
    val listener = receiver.listener
    val rightIcon = footer?.footerContainer?.rightIcon
    // Nothing happens unless the adapter has a listener and the footer has a right icon. The
    // listener is cast to OrderSummaryActivity.FooterListener to reach its activity, so any other
    // listener type throws here.
    if (listener != null && rightIcon != null) {
        val activity = (listener as OrderSummaryActivity.FooterListener).activity
        val actionData = rightIcon.clickAction?.actionData
        // Copying happens only for a CopyToClipboardData action and only while the activity is not
        // finishing. Tracking below runs either way.
        if (actionData is CopyToClipboardData) {
            if (!Utils.isActivityFinishing(activity)) {
                Utils.copyToClipboard(activity, actionData.text,
                        ResourceUtils.getString(R.string.copied_to_clipboard))
            }
        }
        // TrackingManager.provider is dereferenced with !!, so a null provider throws here rather
        // than skipping tracking. Icons that disable click tracking are never tracked.
        if (!rightIcon.disableClickTracking() && TrackingManager.provider!!.getTrackingProvider() != null) {
            TrackingManager.provider!!.getTrackingProvider()?.trackClick(rightIcon, null, null, null)
        }
    }
}
1 -> {
    val receiver: ContactSectionViewRenderer = first as ContactSectionViewRenderer
    val contactSectionItem: ContactSectionItem? = second as ContactSectionItem?

    receiver.listener?.onContactClicked(contactSectionItem)
}
2 -> {
    val receiver: SearchV14Fragment = first as SearchV14Fragment
    val tabId: String? = second as String?
    if (receiver.searchBarData?.actionItemData?.actionType == null) {
        receiver.onSearchBarClicked(null, receiver.searchBarData?.trackingDataList, tabId,
                receiver.getViewModel().enableAutoCompleteFlag)
    } else if (receiver.searchBarData?.actionItemData?.actionData is OpenSearchClickActionData) {
        receiver.onSearchBarClicked(receiver.searchBarData?.actionItemData, receiver.searchBarData?.trackingDataList, tabId,
                receiver.getViewModel().enableAutoCompleteFlag)
    } else {
        val viewModel = receiver.getViewModel()
        viewModel.handleClickAction(receiver.searchBarData?.actionItemData)
    }
}
3 -> {
    val receiver: SearchV14Fragment = first as SearchV14Fragment
    val actionItemData = second as ActionItemData

    // The action item is resolved only while the fragment is attached and its activity is still
    // alive. Otherwise the click is dropped silently.
    receiver.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
        CrystalActionUtils.resolveActionItem(
                actionItemData = actionItemData,
                context = activity,
                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
4 -> {
    val receiver: ZCheckableStripWithImageV2 = first as ZCheckableStripWithImageV2
    val imageData: ImageData? = second as ImageData?

    receiver.interaction?.onImageClicked(imageData, null)
}
5 -> {
    val receiver: TvShowDetailActivity = first as TvShowDetailActivity
    val share = second as ShareData?

    TvShowDetailActivity.onShareClicked(receiver, share)
}
6 -> {
    val receiver: SelfieValidationView = first as SelfieValidationView
    val imageCapture: ImageCapture? = second as ImageCapture?

    SelfieValidationView.zd(receiver, imageCapture, view)
}
7 -> {
    val orderData: OfflineOrderData = first as OfflineOrderData
    val renderer: OfflineOrderViewRenderer = second as OfflineOrderViewRenderer

    // When the order has data, the order's deeplink is opened and an order click is tracked. When
    // data is null, the chat support deeplink for the same orderId is opened and a support click
    // is tracked. Both use the application context, so no activity is needed.
    orderData.data?.let {
        CommonsInit.communicator.openDeeplink(renderer.view.context.applicationContext, "zomato://t/" + orderData.orderId)
        AeroBarTrackingHelper.trackEvent(
                "order_clicked_from_error_page",
                orderData.orderId,
                "",
                ""
        )
    } ?: run {
        CommonsInit.communicator.openDeeplink(
                renderer.view.context.applicationContext,
                "zomato://chat?service_type=delivery&tab_id=" + orderData.orderId
        )
        AeroBarTrackingHelper.trackEvent("support_clicked_from_error_page", orderData.orderId, "", "")
    }
}
8 -> {
    val filterItem: FilterObject.FilterItem? = first as FilterObject.FilterItem?
    val checkBox: Ref.ObjectRef<*> = second as Ref.ObjectRef<*>

    // A null filter item ignores the click. Otherwise the click is passed on to the captured
    // checkbox. Its element is read at click time, so it may be assigned after this listener is
    // built, but it must be a ZCheckBox by then.
    filterItem?.let {
        (checkBox.element as ZCheckBox).performClick()
    }
}
9 -> {
    val receiver: RatingActionHandler = first as RatingActionHandler
    val actionData: ActionItemData = second as ActionItemData

    receiver.listener.onActionItemClicked(actionData)
}
10 -> {
    val receiver: AutoSuggestGenericViewHolder = first as AutoSuggestGenericViewHolder
    val actionData: ActionItemData = second as ActionItemData

    receiver.listener?.onSuggestionClicked(actionData)
}
11 -> {
    val gotItClickAction: TooltipController.ActionListener? = first as TooltipController.ActionListener?
    val tooltipHelper: NitroTooltipHelper = second as NitroTooltipHelper

    // With no action listener, the tooltip stays open. Otherwise the action runs first and the
    // tooltip is dismissed afterwards.
    gotItClickAction?.let {
        it.onActionClicked()
        tooltipHelper.tooltipController?.dismiss()
    }
}
12 -> {
    val data: ZStoryType3Data = first as ZStoryType3Data
    val fragmentType3: ZStoryFragmentType3 = second as ZStoryFragmentType3

    // The view must be non-null here. Haptic feedback ignores the user's global setting.
    view!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    data.shareIcon?.let {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(it)
    }

    // The share icon's click action is resolved only while the fragment is attached and its
    // activity is alive. Tracking above happens regardless.
    fragmentType3.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
        TrackingManager.provider?.resolveClickAction(activity, data.shareIcon?.clickAction)
    }
}
13 -> {
    val fragmentType4: ZStoryFragmentType4 = first as ZStoryFragmentType4
    val data: ZStoryType4Data = second as ZStoryType4Data

    view!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    // The tracked icon comes from the fragment's storyData, while the click action resolved below
    // comes from the captured data. Both point at the more icon of the right icons container.
    TrackingManager.provider?.getTrackingProvider()?.trackClick(fragmentType4.storyData?.rightIconsContainer?.moreIcon)

    fragmentType4.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
        TrackingManager.provider?.resolveClickAction(activity, data.rightIconsContainer?.moreIcon?.clickAction)
    }

    // Video and story progress are paused even when the activity check above skipped the click
    // action.
    fragmentType4.videoViewModel?.pauseVideo()
    fragmentType4.storyProgressAnimator?.pause()
}
14 -> {
    val interaction: PhotoItemViewModel.Interaction? = first as PhotoItemViewModel.Interaction?
    val receiver: PhotoViewHolder = second as PhotoViewHolder

    interaction?.let {
        // photosList is read before any change. This lets the loop at the end refresh rows whose
        // selection changed as a side effect, such as the photo cleared from an edit-profile
        // selection.
        val photo = receiver.photo
        val galleryViewModel = (it as GalleryPhotoInteraction).galleryViewModel
        val source = galleryViewModel.getSelectMediaSource()
        val selectionStore = galleryViewModel.selectionStore
        val photosList = selectionStore.getSelectedPhotoList()
        //if the photo is already added then remove it from the selection
        if (photo.isSelected) {
            // Deselecting removes the entry keyed by imageUri and clears the flag on the instance
            // that was stored, which may not be the clicked object.
            selectionStore.selectedPhotoMap?.remove(photo.imageUri)?.isSelected = false
        } else {
            if (source == SelectMediaSource.EDIT_PROFILE) { //only 1 photo is allowed in edit profile
                // In edit profile the map is created if missing or otherwise emptied, so the new
                // photo replaces any earlier one and at most one stays selected.
                if (selectionStore.selectedPhotoMap == null) {
                    selectionStore.selectedPhotoMap = LinkedHashMap()
                } else {
                    selectionStore.clearSelection()
                }
                photo.isSelected = true
                selectionStore.selectedPhotoMap?.put(photo.imageUri, photo)
            } else {
                val arguments = galleryViewModel.arguments
                // When the gallery arguments lack these keys, the defaults are 30 seconds for the
                // maximum and 1 second for the minimum.
                val maxVideoSeconds = arguments.getInt("max_video_seconds_allowed", 30)
                val minVideoSeconds = arguments.getInt("min_video_seconds_allowed", 1)
                val selectedCount = selectionStore.getSelectedCount()
                val maxSelectionCount = galleryViewModel.maxSelectionCount
                var isSelectionValid = false
                //check if limit exceeds
                if (selectedCount >= maxSelectionCount) {
                    val limitStr =
                        AtomicLibInit.getString(R.string.limit_exceeded, maxSelectionCount)
                    Toast.makeText(
                        galleryViewModel.context,
                        limitStr,
                        Toast.LENGTH_SHORT
                    ).show()
                    isSelectionValid = true
                } else if (photo is Video) {
                    // The duration in milliseconds is rounded up to whole seconds. For example,
                    // 30001 ms gives ceil(30.001) = 31, which is above the default 30, so a toast
                    // is shown and the video is rejected. 900 ms gives 1, which meets the default
                    // minimum.
                    val videoDuration = ceil(photo.duration / 1000.0).toInt()
                    if (videoDuration > maxVideoSeconds) {
                        //show toast about duration
                        Toast.makeText(
                            galleryViewModel.context,
                            AtomicLibInit.getString(R.string.max_video_duration, maxVideoSeconds),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (videoDuration < minVideoSeconds) {
                        Toast.makeText(
                            galleryViewModel.context,
                            AtomicLibInit.getString(R.string.min_video_duration, minVideoSeconds),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    //check validity
                    isSelectionValid =
                        videoDuration <= maxVideoSeconds && videoDuration >= minVideoSeconds
                } else {
                    isSelectionValid = true
                }
                //valid selection
                if (selectionStore.getSelectedCount() < maxSelectionCount && isSelectionValid) {
                    if (selectionStore.selectedPhotoMap == null) {
                        selectionStore.selectedPhotoMap = LinkedHashMap()
                    }
                    photo.isSelected = true
                    selectionStore.selectedPhotoMap?.put(photo.imageUri, photo)
                }
            }
        }
        //update the selected item count in the gallery
        galleryViewModel.selectedCountLiveData.setValue(selectionStore.getSelectedCount())
        // indexOf finds the row by equality. A photo not in the adapter gives -1 and is skipped,
        // and the range check stops an index outside getItemCount.
        val itemIndex = galleryViewModel.adapter.items.indexOf(photo)
        if (itemIndex >= 0 && itemIndex < galleryViewModel.adapter.getItemCount()) {
            galleryViewModel.adapter.notifyItemChanged(itemIndex)
        }
        //go through the previously selected items and update them
        photosList?.let { list ->
            for (item in list) {
                val index = galleryViewModel.adapter.items.indexOf(item)
                if (index >= 0 && index < galleryViewModel.adapter.getItemCount()) {
                    galleryViewModel.adapter.notifyItemChanged(index)
                }
            }
        }

        // The gallery UI is refreshed last, after the count and every affected row have been
        // updated.
        galleryViewModel.updateGalleryUI()
    }
}
15 -> {
    val action: ChatBaseAction = first as ChatBaseAction
    val fragment: ChatMainWindowFragment = second as ChatMainWindowFragment

    // The click is tracked before the action runs. The single action is wrapped in a list and
    // handled with the NO_PROGRESS origin.
    ChatCoreTracker.trackEvent("CLOSED_BANNER_CLICK_ACTION", ChatCoreUtils.getTrackingPayload(action))
    fragment.handleActions(listOf(action), ActionOrigin.NO_PROGRESS)
}
16 -> {
    val receiver: MessageFeedbackFragment = first as MessageFeedbackFragment
    val iconData = second as IconData

    // Only the icon's click action is forwarded; the fragment decides what it does, including when
    // it is null.
    receiver.handleClickAction(iconData.clickAction)
}
17 -> {
    val receiver: ChatDateRangePicker = first as ChatDateRangePicker
    val clickHandler: ChatDateRangePicker.Interaction? = second as ChatDateRangePicker.Interaction?

    receiver.data?.id?.let { id ->
        clickHandler?.onDateRangeClicked(id)
    }
}
18 -> {
    val receiver: ActionableIconsViewHolder = first as ActionableIconsViewHolder
    val actionableIcon: ActionableIcon = second as ActionableIcon

    // The root view is passed inside a WeakReference, so the interaction does not hold it
    // strongly. The view passed to onViewClicked below must be non-null.
    receiver.interaction?.onActionableIconClicked(actionableIcon.action, WeakReference(receiver.rootView))
    ChatViewHelper.onViewClicked(view!!)
}
19 -> {
    val attachment: AttachmentIconData = first as AttachmentIconData
    val receiver: ChatInputAttachmentView = second as ChatInputAttachmentView

    // Icons without an iconType are ignored, as are views without an interaction.
    attachment.iconType?.let { receiver.interaction?.onAttachmentIconClicked(it) }
}
20 -> {
    val messageData: ImageBubbleDataInterface = first as ImageBubbleDataInterface
    val listener: ImageBubbleSnippet = second as ImageBubbleSnippet
    // Download is offered for TO_BE_DOWNLOADED and LOCATION, and upload for TO_BE_UPLOADED. Every
    // other network state ignores the click.
    when (messageData.getImageNetworkState()) {
        ImageNetworkState.TO_BE_DOWNLOADED, ImageNetworkState.LOCATION -> {
            listener.getInteraction()?.onDownloadClicked(messageData)
        }
        ImageNetworkState.TO_BE_UPLOADED -> {
            listener.getInteraction()?.onUploadClicked(messageData)
        }
        else -> {
            //do nothing
        }
    }
}
21 -> {
    val receiver: CrystalFragmentV2 = first as CrystalFragmentV2
    val headerData = second as HeaderData?

    receiver.onHeaderClicked(headerData)
}
22 -> {
    val receiver: FeedbackRateView = first as FeedbackRateView
    val ratingItem = second as FeedbackRateItem

    // The scale animation starts on the clicked view before the rating is handed to the view, and
    // the two run independently.
    ClickScaleAnimator(null).animateClick(view, 0.85f, 0.1f, 0.05f)
    receiver.onRateItemClicked(ratingItem)
}
23 -> {
    val fragment: ExperiencePageFragment = first as ExperiencePageFragment
    val pageResponse: TopContainer = second as TopContainer

    // The click action is taken from the info container of the captured top container. It is
    // resolved against the fragment's current activity, which may be null once the fragment is
    // detached.
    ExperiencePageFragment.handleClickAction(pageResponse.getInfoContainer().getClickAction(), fragment.activity)
}
24 -> {
    val fragment: DiningMapsFragment = first as DiningMapsFragment
    val receiver: ImageData? = second as ImageData?

    fragment.handleImageClick(receiver)
}
25 -> {
    val iconData: IconData = first as IconData
    val fragment: ResPageV2Fragment = second as ResPageV2Fragment

    // The click is tracked before the icon's action is handled, and tracking is skipped when there
    // is no provider.
    TrackingManager.provider?.getTrackingProvider()?.trackClick(iconData)

    ResPageV2Fragment.handleClickAction(fragment, iconData.clickAction, fragment.activity)
}
26 -> {
    val fragment4: DiningSearchV14Fragment = first as DiningSearchV14Fragment
    val actionItemData = second as ActionItemData

    // As in the search fragment case, the action item is resolved only while the fragment is
    // attached and its activity is alive.
    fragment4.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
        DiningClickActionHandler.handleActionItemData(
                actionItemData = actionItemData,
                context = activity,
                flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
27 -> {
    val fragment: ZomatoPayV3CartFragment = first as ZomatoPayV3CartFragment
    val buttonData = second as ButtonData?

    view!!.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    // Commas are stripped from the typed text before it is compared with the view model's title
    // text. For example, "1,500" becomes "1500". If the title is "1500", the bottom container's
    // action runs. Otherwise the button's action runs with replaceValue "1500" and the button
    // click is tracked. A null title becomes the string "null".
    val userInput = fragment.binding.inputField.zTextInputField?.editText?.text.toString()
    val enteredValue = userInput.replace(",", "")
    val newValue = (fragment.getViewModel().getInputTextLiveData().value as InputTextDataType4?)?.middleContainer?.inputData?.titleData?.text
    if (newValue.toString() == enteredValue) {
        fragment.getViewModel().handleClickAction((fragment.getViewModel().getInputTextLiveData().value as InputTextDataType4?)?.bottomContainer?.bottomClickAction)
    } else {
        fragment.getViewModel().handleClickAction(buttonData?.clickAction, replaceValue = enteredValue)
        TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData)
    }
}
28 -> {
    val fragment4: HCRewardsFragment = first as HCRewardsFragment
    val hcState2Data = second as HCRewardState2Data

    // The centre image's click action is handled only while the fragment is attached and its
    // activity is alive, but the tap is tracked in every case.
    fragment4.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
        HCRewardsFragment.handleClickAction(fragment4, hcState2Data.centerImage?.clickAction)
    }
    OrderingUiKitHelper.trackClickEvent(hcState2Data.centerImage, "tap", null, null, null)
}
else -> {
    val fragment: HCRoomFragment = first as HCRoomFragment
    val hcState = second as HCRoomState

    // The default branch handles the room state's bottom button action. Missing containers pass a
    // null action on to handleClickAction.
    HCRoomFragment.handleClickAction(fragment, hcState.bottomContainer?.button?.clickAction)
}
}}
}
