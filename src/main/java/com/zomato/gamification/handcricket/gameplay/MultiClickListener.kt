/*
 * Routes a view click to one of many screens, view holders and snippets, chosen by the integer
 * kind fixed at construction. Each branch casts target and payload to the pair of types that kind
 * expects, then forwards the click to that object's fragment method, listener or interaction
 * callback, sometimes with tracking or a guard. Some kinds reverse the roles, so target holds the
 * listener or data and payload holds the view. A kind whose arguments don't match its types fails
 * only when clicked, with a cast exception, and any kind outside 0 to 28 is handled as a
 * TextBoxSnippet click.
 */
package com.zomato.gamification.handcricket.gameplay

import android.animation.AnimatorInflater
import android.view.View
import com.application.zomato.R
import com.google.android.play.core.integrity.u
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.gamification.handcricket.rewards.HCRewardState2Data
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.library.locations.address.ui.UserAddressAdapter
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.ui.viewholder.UserAddressViewHolder
import com.zomato.library.locations.address.v2.views.LocationSearchFragmentHelper
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.library.locations.search.recyclerview.LocationSearchRecyclerAdapter
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSnippetViewModel
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.view.ClickableTagsLayout
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantActionViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantCoreFeaturesViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.ReviewFeedViewHolder
import com.zomato.ui.android.snippets.SocialActionSnippet
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.FullPostClickListener
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType3
import com.zomato.ui.atomiclib.snippets.ActionItemViewHolder
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.ZRadioButton3Snippet
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextType35ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.SubtitleList
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.ZV3ImageTextSnippetType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.CustomTagData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.interactions.ActionItem1Interaction
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardViewHolder
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import kotlin.reflect.p

// Shared click listener: [kind] selects how [target] and [payload] are interpreted.
class MultiClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * The clicked view v is read only by kind 11, which passes it on to the listener; every other
     * branch works from target and payload alone.
     */
    override fun onClick(v: View) {
        // Casts to a nullable type such as GameButtonDataType1? let a null argument through to the
        // callee, while casts to non-null types throw on null.
        when (kind) {
            // Kind 0 forwards the tooltip's bottom image click action, which may be null, to the
            // game-play fragment.
            0 -> (target as HCGamePlayFragment).let { f -> (payload as TooltipDataType3).let { data -> f.handleClickAction(data.bottomImage1Data?.clickAction) } }
            // The click action runs only while the fragment is added and its activity is neither
            // finishing nor destroyed. The "tap" tracking event is sent in every case, even when
            // the action is skipped.
            1 -> (target as HCRewardsFragment).let { f -> (payload as HCRewardState2Data).let { data -> (if (f.isAdded) f.activity else null)?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { HCRewardsFragment.handleClickAction(f, data.animatedImage?.clickAction) }; OrderingUiKitHelper.trackClickEvent(data.animatedImage, "tap", null, null, null) } }
            // The room's game button is put into loading state before the action is handled; a
            // null payload passes a null click action.
            2 -> (target as HCRoomFragment).let { f -> (payload as GameButtonDataType1?).let { data -> f.gameButton?.setLoading(true); HCRoomFragment.handleClickAction(f, data?.clickAction) } }
            // The action data comes from the view holder's address item, not from payload. Payload
            // is cast to UserAddressesActivity only for DeliveryInstructionAction or
            // GenericBottomSheetData, and any other action data type is ignored.
            3 -> (target as UserAddressViewHolder).let { vh -> (payload as UserAddressAdapter.AddressActionListener?).let { al -> (vh.addressItem.getClickableData()?.clickAction?.actionData)?.let { ad -> when (ad) { is DeliveryInstructionAction -> (al as UserAddressesActivity).handleDeliveryInstructionAction(ad); is GenericBottomSheetData -> ConsumerGenericBottomSheet.newInstance(ad).show((al as UserAddressesActivity).supportFragmentManager, "ConsumerGenericBottomSheet"); else -> {} } } } }
            // Nothing happens when the helper has no listener set.
            4 -> (target as LocationSearchFragmentHelper).let { helper -> (payload as LocationSearchViewData).let { locData -> helper.listener?.onLocationSelected(locData) } }
            // A null init model passes a null secondary button to handleButtonClick.
            5 -> (target as LocationCorrectionPromptFragment).let { f -> (payload as LocationCorrectionPromptFragment.LocationCorrectionPromptInitModel?).let { m -> f.handleButtonClick(m?.secondaryButton) } }
            // An actionType of "use_current_location" goes to the adapter listener with source
            // "search". Any other type first throws if p.l is null, then goes to the handler
            // registered under "Zomato"; a missing handler drops the click.
            6 -> (target as TopSnippetViewModel).let { vm -> (payload as LocationSearchRecyclerAdapter).let { a -> when (vm.topSearchSnippet?.clickAction?.actionType) { "use_current_location" -> a.listener?.onUseCurrentLocationClicked("search"); else -> { if (p.l == null) throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized"); ClickActionHandlerRegistry.getClickActionHandler("Zomato")?.handleClickAction(vm.topSearchSnippet?.clickAction, null, null, null) } } } }
            // Kind 7 forwards the tag data to the layout's tag listener, if one is set.
            7 -> (target as ClickableTagsLayout).let { l -> (payload as ReviewTagItemData).let { d -> l.tagClickListener?.onTagClicked(d) } }
            // The feature item's deeplink opens the core-features bottom sheet through the view
            // holder's interaction.
            8 -> (target as RestaurantCoreFeaturesViewHolder).let { vh -> (payload as RestaurantCoreFeatureItemData).let { d -> vh.interaction.openCoreFeaturesBottomSheetWrapperOnActivity(d.deeplink) } }
            9 -> (target as RestaurantActionViewHolder).let { vh -> (payload as ActionItemData).let { d -> vh.interaction.onRatingInfoClicked(d) } }
            // The second argument of onFeedType11Clicked is always null from this path.
            10 -> (target as ReviewFeedViewHolder).let { vh -> (payload as ActionItemData).let { d -> vh.interaction?.onFeedType11Clicked(d, null) } }
            // Logged-out users are sent to the login page with source "ReviewComment" instead of
            // reaching the listener. Logged-in users have the original view forwarded to the
            // payload listener.
            11 -> (target as SocialActionSnippet).let { sn -> (payload as FullPostClickListener?).let { l -> if (!CommonLib.isUserLoggedIn()) { if (p.l == null) throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized"); com.application.zomato.app.CommonLib.openLoginPage(false, u.J(sn.context), "ReviewComment", null) } else l!!.onClick(v) } }
            12 -> (target as ActionItemViewHolder).let { vh -> (payload as ActionItemData).let { d -> vh.interaction?.handleButtonClickInteraction(d) } }
            13 -> (target as ZRadioButton3Snippet).let { sn -> (payload as ZRadioButton3Data?).let { d -> sn.interaction?.onRadioButtonSnippet3ButtonClicked(d) } }
            // The image is wrapped as an ImagePreviewActionData under action type
            // "show_image_floating_view", so the callee gets a regular action item rather than raw
            // image data.
            14 -> (target as CrystalSnippetType5).let { sn -> (payload as ImageData).let { data -> sn.interaction?.onCrystalSnippetType5ImageExpanded(ActionItemData("show_image_floating_view", ImagePreviewActionData(data))) } }
            // A null CrystalSnippetDataType1 payload reaches onLeftImageClicked as null.
            15 -> (target as CrystalSnippetV2Type1).let { sn -> (payload as CrystalSnippetDataType1?).let { d -> sn.interaction?.onLeftImageClicked(d) } }
            16 -> (target as CarouselGalleryViewHolder).let { vh -> (payload as ZCarouselGalleryRvDataItem).let { d -> vh.interaction?.onCarouselGalleryItemClicked(d) } }
            17 -> (target as ImageTextType35ViewHolder).let { vh -> (payload as ImageTextSnippetDataType35?).let { d -> vh.interaction?.onImageTextType35Click(d) } }
            18 -> (target as ZV2ImageTextSnippetType10).let { sn -> (payload as V2ImageTextSnippetDataType10?).let { d -> sn.interaction?.onBottomButtonClicked(d) } }
            // Only the subtitle entry's button is passed on, not the whole SubtitleList item.
            19 -> (target as ZV3ImageTextSnippetType22).let { sn -> (payload as SubtitleList).let { d -> sn.interaction?.onV3ImageTextSnippetType22ButtonClick(d.button) } }
            // currentData is read when the click happens, so the listener gets whatever the
            // snippet holds at that moment. When it is null, the listener is not called.
            20 -> (target as ZV3ImageTextSnippetType37).let { v -> (payload as ZV3ImageTextSnippetType37.ClickListener?).let { l -> v.currentData?.let { d -> l?.onZV3ImageTextSnippetType37Click(d) } } }
            // The pill's click action is handled first, then the tag data is tracked. Tracking
            // runs even when the snippet has no interaction.
            21 -> (target as ZV3ImageTextSnippetType41).let { sn -> (payload as CustomTagData?).let { d -> sn.interaction?.handleV341PillsClickAction(d?.clickAction); TrackingManager.provider?.getTrackingProvider()?.trackClick(d) } }
            // Tracking runs only when disableClickTracking() returns false. A null currentData or
            // buttonData makes the comparison null, so tracking is skipped. After the interaction
            // call, a state list animator is loaded and set on the button, so it affects later
            // presses rather than this one.
            22 -> (target as V3ImageTextSnippetType6).let { vh -> (payload as ActionItemData).let { d -> if ((vh.currentData)?.buttonData?.disableClickTracking() == false) TrackingManager.provider?.getTrackingProvider()?.trackClick(vh.currentData?.buttonData); vh.interaction?.onV3ImageTextSnippetType6ButtonClicked(d, vh.currentData) ; AnimatorInflater.loadStateListAnimator(vh.context, R.animator.sushi_text_button_click_animator).let { anim -> vh.button.stateListAnimator = anim } } }
            // Roles are swapped here: target is the listener and payload is the snippet whose
            // current data is reported.
            23 -> (target as ZInfoRailType14.ClickListener?).let { l -> (payload as ZInfoRailType14).let { s -> l?.onZInfoRailType14Clicked(s.currentData) } }
            // Target is the data and payload the view. The interaction is called only when the
            // data carries a non-null click action.
            24 -> (target as InfoRailType4Data?).let { d -> (payload as InfoRailType4View).let { v -> d?.clickAction?.let { ci -> v.interaction.onInfoRailType4Clicked(ci) } } }
            // The rating comes from a nested chain on the current data. If any link in the chain
            // is null, the rating passed is null.
            25 -> (target as OrderHistorySnippetType2).let { sn -> (payload as ButtonData).let { d -> sn.interaction?.onFeedbackButtonClicked(d.clickAction, sn.currentData?.bottomContainer?.ratingContainerV2?.rating) } }
            // The safe cast drops the click when the card's interaction does not implement
            // ActionItem1Interaction.
            26 -> (target as ZResCardBaseHelper.ResCardViewHolder).let { cd -> (payload as ButtonData).let { d -> (cd.interaction as? ActionItem1Interaction)?.onActionItem1Clicked(d.clickAction) } }
            // The trailing block is tracked before its click action is forwarded to the card's
            // interaction.
            27 -> (target as ZTrailingBlockData?).let { d -> (payload as ZV2RestaurantCardType4).let { sn -> TrackingManager.provider?.getTrackingProvider()?.trackClick(d); sn.interaction?.onTrailingBlockClicked(d?.clickAction!!) } }
            // Payload is cast only to check its type. The parent-view callback takes no arguments
            // and is called with none.
            28 -> (target as V2RestaurantCardViewHolder.ParentViewInteraction).let { snippetInteraction -> (payload as V2RestaurantCardViewHolder).let { vh -> snippetInteraction.onParentViewClicked() } }
            else -> (target as TextBoxSnippet).let { sn -> (payload as ActionItemData).let { d -> sn.interaction?.handleClickAction(d) } }
        }
    }
}
