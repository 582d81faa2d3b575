/*
 * Routes every click from many unrelated screens through one listener. The integer clickType picks
 * a branch, and that branch casts the untyped target and payload to the types it expects, usually
 * one host object and one data object. It then forwards a click action or data item to that host's
 * handler, interaction or listener. Some branches also send a tracking event, play haptic feedback
 * or dismiss a dialog. The three constructor values are fixed, so each instance always runs the
 * same branch on the same objects. Within a branch, the order of tracking and handling differs
 * from case to case.
 */
package com.zomato.dining.resPageV2

import android.content.Context
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import com.application.zomato.R
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.helpers.ValueHelper
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData as ZPayBottomContainerData
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.rewards.HCRewardState1Data
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomState
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.search.recyclerview.LocationSearchAdapter
import com.zomato.library.locations.search.recyclerview.data.SearchItemData
import com.zomato.library.locations.search.recyclerview.viewmodel.LocationItemVM
import com.zomato.library.locations.search.recyclerview.views.AddressOptionsMenuClickListener
import com.zomato.library.locations.search.recyclerview.views.SearchRecyclerViewHelper
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.ReviewAlertHelper
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResEventItemVH
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResPostVH
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM
import com.zomato.restaurantkit.newRestaurant.v14respage.vr.ParagraphInteraction
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.snippets.KeyboardFooterData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.ZRadioButtonSnippetType5
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.ZAccordionSnippetType10Item
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5View
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetType2View
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.ZInfoRailSnippetItemType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextType28ItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8ItemView
import com.zomato.zdatakit.utils.Utils

/**
 * target and payload must match the types the chosen branch casts to, or the click throws
 * ClassCastException. Casts written without "?" also throw when the value is null.
 */
class SwitchClickListener(private val clickType: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Branches exist for 0–16 and 18–28. Any other value, including 17, goes to the else
        // branch.
        when (clickType) {
            0 -> {
                val fragment = target as ResPageV2Fragment
                val tagData = payload as CustomTagData?
                fragment.handleAction(tagData?.clickAction, fragment.activity)
                // Tracking runs after the action has been handed to the fragment, and it receives
                // the possibly null tag data.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(tagData)
            }
            1 -> {
                val fragment = target as TrBookingFragment
                val data = payload as BottomContainerData
                // The haptic feedback fires before the click action is handled.
                v.performHapticFeedback(3)
                fragment.handleClickAction(data.buttonData?.clickAction)
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data.buttonData)
            }
            2 -> {
                // Here the roles are reversed: target holds the data and payload holds the
                // fragment. The click is tracked before the interactor handles the action, and
                // null is passed as its second argument.
                val data = target as ZPayBottomContainerData
                val fragment = payload as ZPayDiningStatusFragment
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data.bottomButtonContainer)
                fragment.interactor?.handleClickAction(data.bottomButtonContainer?.clickAction, null)
            }
            // A null ImageData payload is allowed and passes a null action to the fragment.
            3 -> {
                (target as HCGamePlayFragment).handleClickAction((payload as ImageData?)?.clickAction)
                // Enabling haptic feedback first keeps a disabled view-level setting from
                // suppressing the performHapticFeedback call that follows.
                v.isHapticFeedbackEnabled = true
                v.performHapticFeedback(6)
            }
            4 -> {
                (target as HCGamePlayFragment).handleClickAction((payload as GameButtonDataType1).clickAction)
            }
            5 -> {
                val fragment = target as HCRewardsFragment
                val rewardData = payload as HCRewardState1Data
                // Only act while the fragment is attached to a live activity
                val activity = fragment.takeIf { it.isAdded }?.activity
                // Only the action is guarded. The tap is still tracked when the fragment is
                // detached. For example, isAdded is false, so activity is null, the action is
                // skipped and trackClickEvent still runs.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    fragment.handleClickAction(rewardData.image?.clickAction)
                }
                OrderingUiKitHelper.trackClickEvent(rewardData.image, "tap", null, null, null)
            }
            6 -> {
                (target as HCRoomFragment).handleClickAction(
                    (payload as HCRoomState).centerContainer?.codeContainer?.clickAction,
                )
            }
            // The right-button action reaches the listener only when the field view has a
            // viewModel. A null ButtonData sends a null action.
            7 -> {
                val fieldView = target as LocationTextFieldView
                val buttonData = payload as ButtonData?
                fieldView.viewModel?.let { it.listener.onRightButtonClicked(buttonData?.clickAction) }
            }
            // This branch tracks, then navigates or notifies, and then may dismiss. Tracking and
            // navigation both need a non-null context.
            8 -> {
                val fragment = target as UpdateLocationPromptFragment
                val model = payload as UpdateLocationPromptFragment.LocationPromptInitModel?
                val context = fragment.context
                if (context != null) {
                    // The secondary button is tracked with its own tracking data only when it
                    // implements TrackingDataProvider and has a non-null trackingDataList.
                    // Otherwise a generic event is sent with the model type as a safe string.
                    val trackedButton = (model?.secondaryButton as? TrackingDataProvider)
                        ?.takeIf { it.trackingDataList != null }
                    if (trackedButton != null) {
                        UpdateLocationPromptFragment.trackEvent(trackedButton, "tap")
                    } else {
                        ZConsumerTracker.trackEvent(
                            0,
                            ValueHelper.toSafeString(model?.type),
                        )
                    }

                    // Open the deeplink if present, otherwise hand the action to the listener
                    val actionData = model?.secondaryButton?.clickAction?.actionData
                    // Blank URLs such as "  " count as absent, so they fall through to
                    // actionListener.onSecondaryButtonClicked instead of being opened.
                    val url = (actionData as? DeeplinkActionData)?.url?.takeIf { !it.isBlank() }
                    if (url != null) {
                        Utils.openDeeplink(context, url, null)
                    } else {
                        fragment.actionListener?.onSecondaryButtonClicked(model?.secondaryButton?.clickAction)
                    }
                }
                // This check sits outside the context check, so the prompt is still dismissed when
                // context is null, as long as the flag is true.
                if (model?.dismissOnSecondaryActionClick == true) {
                    fragment.dismiss()
                }
            }
            9 -> {
                val vm = target as LocationItemVM
                val adapter = payload as LocationSearchAdapter
                // The item is forwarded only when it has a zomatoLocation, a non-null identifier
                // and delivers is true. The identifier check in takeIf is what keeps the "!!"
                // below from throwing. For example, delivers = false means nothing happens.
                val itemData = vm.data.takeIf {
                    it.zomatoLocation != null && it.identifier != null && it.delivers
                }
                if (itemData != null) {
                    adapter.listener?.onLocationItemClicked(itemData, itemData.identifier!!)
                }
            }
            10 -> {
                val adapter = target as LocationSearchAdapter
                val item = payload as SearchItemData
                // A null enabled value is passed as false.
                adapter.listener?.onActionItemClicked(null, item.enabled == true)
            }
            // target is used as the popup's Context and payload as its helper.
            11 -> showPopUpForAddressOptions(target, payload, v)
            12 -> {
                val helper = target as ReviewAlertHelper
                (payload as AlertData).apply {
                    // Only positiveAction's click action is forwarded. Other actions in the
                    // AlertData are not used here.
                    helper.interaction.handleClickAction(positiveAction?.clickAction)
                }
            }
            13 -> {
                val tagLayout = target as TagInputLayout
                val tagData = payload as ReviewTagItemData
                // The tag is reported only if the layout has a listener set.
                val tagListener = tagLayout.listener
                tagListener?.onTagClicked(tagData)
            }
            14 -> {
                val paragraphData = (target as ParagraphItemVM).data
                val listener = payload as ParagraphInteraction?
                val action = paragraphData?.clickAction
                // Nothing happens unless both the paragraph's click action and the listener are
                // non-null.
                if (action != null && listener != null) listener.handleClickAction(action)
            }
            15 -> {
                val rendererData = target as RestaurantEventItemRendererData
                val viewHolder = payload as ResEventItemVH
                val actionData = rendererData.restaurantEventItemData?.clickAction?.actionData
                // Only a DeeplinkActionData URL is forwarded. Any other action type, or a null
                // URL, is ignored.
                val url = (actionData as? DeeplinkActionData)?.url
                if (url != null) {
                    viewHolder.listener?.onEventClicked(url)
                }
            }
            16 -> {
                val viewHolder = target as ResPostVH
                // payload must be a non-null String key.
                val postKey = payload as String
                viewHolder.listener.onPostClicked(postKey)
            }
            18 -> {
                val listener = target as View.OnClickListener?
                val bar = payload as VSearchBar
                // The listener receives the bar's searchView as the clicked view, not v.
                listener?.onClick(bar.searchView)
            }
            19 -> {
                val footerView = target as KeyboardFooterView
                (payload as KeyboardFooterData).apply {
                    // Only button2Data from the footer data is passed to the interaction.
                    footerView.interaction?.onButtonClicked(button2Data)
                }
            }
            20 -> {
                val snippet = target as ZRadioButtonSnippetType5
                snippet.interaction?.onRadioButtonSnippet5ButtonClicked(payload as ZRadioButton5Data?)
            }
            21 -> {
                val item = target as ZAccordionSnippetType10Item
                val data = payload as AccordionSnippetDataType10ExpandedContainerItemData
                item.interaction?.onZAccordionSnippetType10ItemClicked(data)
            }
            22 -> {
                val snippet = target as CrystalSnippetType5View
                val iconData = payload as IconData
                // The icon's own click action wins. The snippet's click action is used only when
                // the icon has none. Tracking then runs unless the icon disables it.
                snippet.interaction?.onCrystalSnippetType5Clicked(
                    iconData.clickAction ?: snippet.snippetData?.clickAction,
                )
                if (!iconData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(iconData)
                }
            }
            23 -> {
                val snippet = target as CrystalSnippetType2View
                val iconData = payload as IconData
                // This uses the same fallback as case 22: the icon action first, then the snippet
                // data's action.
                snippet.interaction
                    ?.onCrystalSnippetV2Type2RightIconClick(iconData.clickAction ?: snippet.snippetData?.clickAction)
                if (!iconData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackClick(iconData)
                }
            }
            24 -> {
                val item = target as ZInfoRailSnippetItemType1
                // The interaction is read through interactionRef.get(). If either the reference or
                // its value is null, the click is dropped.
                item.interactionRef?.get()?.onItemClicked(payload as RailItemsData?)
            }
            25 -> {
                val itemData = target as TagLayoutItemDataType1
                val tagView = payload as TagLayoutType1View
                // The tag is tracked before its interaction is notified.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(itemData)
                tagView.interaction?.onTagLayoutType1Clicked(itemData)
            }
            26 -> {
                val interaction = target as ImageTextType28ItemView.Interaction?
                val itemView = payload as ImageTextType28ItemView
                // currentData is read at click time, so it reflects whatever the item view is
                // bound to then, not at construction.
                interaction?.onType28ItemClicked(itemView.currentData)
            }
            27 -> {
                val snippet = target as V2ImageTextSnippetType29View
                snippet.interaction?.onV2Type29ItemClicked(payload as V2ImageTextSnippetDataType29?)
            }
            28 -> {
                val snippetData = target as V2ImageTextSnippetDataType37
                val snippet = payload as V2ImageTextSnippetType37View
                // With no rightButton the whole block is skipped, including tracking.
                snippetData.rightButton?.run {
                    if (!disableClickTracking()) {
                        TrackingManager.provider?.getTrackingProvider()?.trackClick(this)
                    }

                    snippet.interaction?.onV2ImageTextSnippetType37RightButtonClicked(clickAction)
                }
            }
            else -> {
                // This is the fallback for every unlisted clickType. It forwards the bottom button
                // of the item view's current data.
                val interaction = target as V3ImageTextSnippetType8ItemView.Interaction?
                val itemView = payload as V3ImageTextSnippetType8ItemView
                interaction?.onV3ImageTextSnippetType8ItemButtonClicked(itemView.currentData?.bottomButton)
            }
        }
    }

    /**
     * Builds the address options popup from the static menu resource, then appends one entry per
     * action of the helper's location item.
     */
    private fun showPopUpForAddressOptions(
        context: Any?,
        payload: Any?,
        v: View,
    ) {
        val popupContext = context as Context
        val helper = payload as SearchRecyclerViewHelper
        // The popup is anchored to the clicked view and aligned to its end edge.
        val popupMenu = PopupMenu(popupContext, v, Gravity.END)
        popupMenu.inflate(R.menu.account_page_address_options)
        helper.locationItemData
            ?.actionsList
            ?.apply {
                val menu = popupMenu.menu
                // Each added item's id equals its index in actionsList, and its title comes from
                // ValueHelper.getSafely. For example, a two-action list adds ids 0 and 1 after the
                // inflated items. A null list adds nothing.
                for (idx in 0 until size) {
                    menu.add(
                        Menu.NONE,
                        idx,
                        Menu.NONE,
                        ValueHelper.getSafely(idx, this)?.text,
                    )
                }
            }
        // Menu selections are handled by AddressOptionsMenuClickListener, built from the same
        // helper and context.
        popupMenu.setOnMenuItemClickListener(
            AddressOptionsMenuClickListener(helper, popupContext),
        )
        popupMenu.show()
    }
}
