/*
 * Handles clicks for many unrelated screens through one View.OnClickListener, choosing a branch by
 * the integer type given at construction. Each branch casts host and payload to the pair of types
 * it expects, so the type must match the objects passed in; a mismatch throws ClassCastException
 * on click, not when the listener is built. Most branches forward the click to a listener or
 * interaction object held by the host or view. Some also send a click tracking event before or
 * after that call. A few change view or data state directly, and any type outside 0 to 28 falls to
 * the ZV2ResCardType13 branch.
 */
package com.zomato.library.locations.address.ui.viewholder

import android.view.View
import com.application.zomato.R
import com.application.zomato.user.profile.viewModel.ProfilePhotoViewModel
import com.google.android.play.core.integrity.u
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.ui.AddressShareListener
import com.zomato.library.locations.address.ui.UserAddressAdapter
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.views.SearchRecyclerViewHelper
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
import com.zomato.library.mediakit.reviews.writereview.ReviewAlertDialogHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResPostViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResTabsHeaderVH
import com.zomato.ui.android.animations.ZAnimationHelper
import com.zomato.ui.android.snippets.SocialActionSnippet
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.FullPostClickListener
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.ActionItemViewHolder
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetType12ItemVH
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2View
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.generic.RiderTipSnippetVH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.ImageTextData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6View
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ActionSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutType3ItemVH
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryItemVH
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.ZV2ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.ZV2ImageTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.ZV2ImageTextSnippetType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.ImageTextV2Type66View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetType63
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionSnippet
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.zdatakit.interfaces.LikeClickListener
import kotlin.jvm.internal.Intrinsics

/**
 * type selects the branch in onClick, and host and payload hold the objects that branch casts.
 * Their roles vary: in branches 10, 20, 22, 23, 27 and 28 host holds the data or listener and
 * payload holds the view. Nothing is checked until a click arrives.
 */
class ActionClickListener(val type: Int, val host: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Runs exactly one branch per click. The clicked view is passed on only in branch 7; every
     * other branch ignores it.
     */
    override fun onClick(view: View) {

        when (type) {
            0 -> {
                // Branch 0 shares an address. Nothing happens when the holder has no address item.
                // The payload must be the UserAddressesActivity itself, because it is cast down to
                // reach its share repository.
                val viewHolder = host as UserAddressViewHolder
                val listener = payload as UserAddressAdapter.AddressActionListener?
                val addressItem = viewHolder.addressItem
                if (addressItem != null) {
                    val activity = listener as UserAddressesActivity
                    val addressId = addressItem.address.id
                    val addressIdString = addressId.toString()
                    val source = LocationSearchSource.ADDRESS_BOOK.source
                    // The event is built and sent before the share starts, so the tap is recorded
                    // whatever the share outcome.
                    val eventBuilder = ZConsumerTracker.newEventBuilder()
                    eventBuilder.eventName = "ShareAddressTapped"
                    eventBuilder.sessionId = LocationSessionHandler.getSessionId()
                    eventBuilder.entityId = addressIdString
                    eventBuilder.source = source
                    Jumbo.sendEvent(eventBuilder.build())
                    // The share result goes to an AddressShareListener bound to this activity and
                    // this address id.
                    val shareListener = AddressShareListener(activity, addressId)
                    activity.addressShareRepository.shareAddress(addressId, shareListener)
                }
            }
            // Branch 1 passes the init model's primary button to the fragment, or null when the
            // payload is null.
            1 -> {
                (host as LocationCorrectionPromptFragment)
                        .onPrimaryButtonClick(
                                (payload as LocationCorrectionPromptFragment.LocationCorrectionPromptInitModel?)?.primaryButton
                        )
            }
            2 -> {
                // Branch 2 reports the item to the click listener first, then tells the search
                // listener a selection was made. Either call is skipped when its listener is null.
                val locationItemData = (host as LocationItemData)
                val helper = payload as SearchRecyclerViewHelper
                helper.locationClickListener?.onLocationItemClicked(locationItemData)
                helper.searchInteractionListener?.onLocationItemSelected()
            }
            3 -> {
                // Branch 3 toggles a photo like. With a null listener nothing changes, not even
                // the icon.
                val snippet = host as ReviewTextSnippetForList

                val listener: LikeClickListener? = payload as LikeClickListener?

                if (listener != null) {
                    val context = snippet.context
                    val likeIcon = snippet.likeIcon
                    // White is used for the empty thumb; the filled thumb gets the red icon colour
                    // below.
                    val color = context.resources.getColor(R.color.color_white)
                    if (likeIcon != null) {
                        val thumbUpFilled = context.resources.getString(R.string.thumb_up_filled)
                        val thumbUpEmpty = context.resources.getString(R.string.thumb_up_empty)
                        // The 300 ms bounce starts on every tap, whichever state the icon is
                        // moving to.
                        ZAnimationHelper.getInstance().animateBounce(likeIcon, 300L)
                        // Toggle the thumb icon between its filled and empty states
                        if (likeIcon.text == thumbUpFilled) {
                            likeIcon.text = thumbUpEmpty
                            likeIcon.setTextColor(color)
                        } else {
                            likeIcon.text = thumbUpFilled
                            likeIcon.setTextColor(context.resources.getColor(R.color.color_iconfont_red))
                        }
                    }
                    // The listener is cast to PhotoLikeListener to reach the photo view model. The
                    // stored liked flag is flipped separately from the icon, and the callback gets
                    // the new value: a photo not yet liked becomes liked, and onPhotoLikeToggled
                    // receives true. Without photo details the icon still toggles, but nothing is
                    // stored or reported.
                    val likeListener = listener as ProfilePhotoViewModel.PhotoLikeListener
                    val viewModel = likeListener.viewModel
                    val photoDetails = viewModel.getPhotoDetails()
                    if (photoDetails != null) {
                        photoDetails.setLikedByUser(!photoDetails.isLikedByUser())
                        likeListener.photoActionListener?.onPhotoLikeToggled(viewModel.photoId, photoDetails.isLikedByUser())
                    }
                }
            }
            4 -> {
                // Branch 4 hands only the alert's neutral action to the handler. That is null when
                // the alert has no neutral action.
                val data2 = payload as AlertData
                val adapter = host as ReviewAlertDialogHelper
                adapter.alertActionHandler.handleAlertAction(data2.neutralAction?.clickAction)
            }
            5 -> {
                // Branch 5 sends the right icon's click action to the tabs listener, or null when
                // there is no right icon.
                val data2 = payload as ResTabsHeaderData
                (host as ResTabsHeaderVH)
                        .resTabsListener
                        .onRightIconClicked(data2.rightIcon?.clickAction)
            }
            // Branch 6 needs a String payload, which is passed on as the post to open.
            6 -> {
                (host as ResPostViewHolder).postListener.openPostDetails(payload as String)
            }
            7 -> {
                // Branch 7 drops the tap when the snippet needs network and none is available. A
                // logged-out user is sent to the login page with the source ReviewLike instead of
                // liking.
                val snippet = host as SocialActionSnippet
                val clickListener = payload as FullPostClickListener
                if (!snippet.requiresNetwork || NetworkUtils.isNetworkAvailable()) {
                    if (!CommonLib.isUserLoggedIn()) {
                        if (kotlin.reflect.p.l == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("communicator")
                        }
                        com.application.zomato.app.CommonLib.openLoginPage(false, u.J(snippet.context), "ReviewLike", null)
                    } else {
                        // For a logged-in user the like state is flipped and animated on the
                        // snippet first. Then the full-post listener gets the click with the
                        // original view.
                        snippet.setLikeState(!snippet.isLiked, true)
                        ZAnimationHelper.getInstance().animateLike(snippet.likeButton)
                        clickListener.onClick(view)
                    }
                }
            }

            // Branch 8 hands the ActionItemData to the holder's interaction, if there is one.
            8 -> (host as ActionItemViewHolder).interaction?.handleButtonClickInteraction(payload as ActionItemData)


            9 -> {

                val accordionItem = (host as AccordionSnippetType12ItemVH)
                val data2 = payload as AccordionSnippetDataType12.AccordionSnippetDataType12Item
                // Branch 9 forwards only the item's click action, not the item itself.
                accordionItem.accordionItemListener?.onAccordionSnippetType12ItemClicked(data2.clickAction)
            }

            10 -> {
                // Branch 10 does nothing without a click action on the button data. When one is
                // present, the rating listener is called first and the button data is tracked
                // afterwards.
                val data = host as AddBottomViewActionData
                val ratingSnippet = payload as AddRatingSnippetType2View
                data.buttonData?.clickAction?.let {
                    ratingSnippet.addRatingListener?.onAddRatingSnippetType2BottomButtonClicked(it)
                    AtomicLibInit.provider?.getTrackingProvider()?.let { trackingProvider ->
                        trackingProvider.trackClick(data.buttonData)
                    }
                }
            }


            11 -> {
                val tipSnippet = host as RiderTipSnippetVH
                val data2 = payload as RiderTipSnippetData
                // Branch 11 passes the default tip flag only when the bottom button's action data
                // is an OpenTipCartAction. Any other action type, or a missing action, yields
                // null.
                tipSnippet.riderTipListener?.onTipRiderButtonClicked(
                        (data2.bottomButton.clickAction?.actionData as? OpenTipCartAction)?.defaultTipFlag
                )
            }

            12 -> {

                // Branch 12 leaves all the work to the shared static handler on MastHeadBaseVH.
                MastHeadBaseVH.handleImageTextClick(host as MastHeadBaseVH, payload as ImageTextData)
            }

            13 -> {

                val data = host as CrystalSnippetType1
                val snippetDataType1 = payload as CrystalSnippetDataType1

                // Branch 13 calls the listener before tracking. It tracks only when the data does
                // not disable click tracking.
                data.crystalSnippet1Listener?.onCrystalSnippet1Clicked(snippetDataType1)
                if (!snippetDataType1.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                        provider.trackClick(snippetDataType1)
                    }
                }
            }

            14 -> {
                val crystalSnippet = host as CrystalSnippetType6View
                val data2 = payload as CrystalSnippetDataType6
                // Branch 14 passes the whole type 6 data to the snippet's listener, if one is set.
                crystalSnippet.crystalSnippet6Listener?.onCrystalSnippetType6Clicked(data2)
            }
            15 -> {
                // Branch 15 removes the payload view from the dropdown's container, then calls
                // refreshDropdown so the dropdown reflects the removal. With no container, only
                // the refresh runs.
                val removedView = payload as View
                val dropdown = host as DropdownSnippetView
                dropdown.dropdownContainer?.removeView(removedView)
                dropdown.refreshDropdown()
            }
            16 -> {
                val data = host as ActionSnippetType3View
                val buttonData = payload as ButtonData
                // Unlike branch 13, this click is tracked unconditionally, and only after the
                // listener call.
                data.actionSnippetListener?.onActionSnippetType3ButtonClick(buttonData.clickAction)

                // Tracking
                TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                    provider.trackClick(buttonData)
                }
            }
            17 -> {

                val data = host as TagLayoutType3ItemVH
                val data2 = payload as TagLayoutItemDataType3
                // Branch 17 passes the full tag item data to the holder's tag layout listener.
                data.tagLayoutListener?.onTagLayoutType3ActionClicked(data2)


            }
            18 -> {
                val galleryItem = host as CarouselGalleryItemVH
                val data2 = payload as ZCarouselGalleryRvDataItem
                // Branch 18 passes the clicked gallery item data to the holder's carousel
                // listener.
                galleryItem.carouselItemClickListener?.onCarouselGalleryItemClicked(data2)
            }
            19 -> {
                val snippetView = host as ImageTextType29View
                // Branch 19 tracks first, then calls the listener. Both read the end button of the
                // bottom container from the view at click time, so each gets null when any link in
                // that chain is missing.
                val listener = payload as ImageTextType29View.ImageTextType29Listener?

                TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                    provider.trackClick(snippetView.type29Data?.bottomContainer?.endButtonData)
                }

                listener?.onType29ButtonClicked(snippetView.type29Data?.bottomContainer?.endButtonData?.clickAction)
            }
            20 -> {
                // Branch 20 is reversed: host is the listener and payload is the snippet. A null
                // listener makes the click a no-op.
                val listener = host as ZV2ImageTextSnippetType41.ButtonClickListener?
                val snippetView = payload as ZV2ImageTextSnippetType41
                listener?.onZV2ImageTextSnippetType41ButtonClicked(snippetView.type41Data?.button)
            }
            21 -> {
                (host as ZV2ImageTextSnippetType10).interaction?.onImageTextType7V10ActionClick(payload as V2ImageTextSnippetDataType10)
            }
            22 -> {
                // Branch 22 tracks the top container unless it disables tracking. It then reports
                // the view's whole type45 data, not the container, to the listener.
                val data = host as V2ImageTextSnippetDataType45.TopContainer
                val snippetView = payload as ZV2ImageTextSnippetType45
                if (!data.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                        provider.trackClick(data)
                    }
                }
                snippetView.type45Listener?.onZV2ImageTextSnippetType45Clicked(snippetView.type45Data)
            }
            23 -> {
                // Branch 23 always tracks the button, then passes the view's current type47 data
                // rather than the button to the listener.
                val data = host as ButtonData
                val snippetView = payload as ZV2ImageTextSnippetType47

                TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                    provider.trackClick(data)
                }
                snippetView.type47Listener?.onZV2ImageTextSnippetType47BottomButtonClick(snippetView.type47Data)
            }
            24 -> {
                // The click is not handled for this snippet
                host as ImageTextV2Type66View
                payload as ButtonData
            }
            25 -> {
                val snippetView = host as ZV3ImageTextSnippetType63
                val buttonData = payload as ButtonData
                // Branch 25 forwards only the button's click action.
                snippetView.type63Listener?.onZV3ImageTextSnippetType63BottomButtonClicked(buttonData.clickAction)
            }
            26 -> {
                val instructionSnippet = host as CartDeliveryInstructionSnippet
                val v = payload as CartDeliveryInstructionData
                // Branch 26 passes the instruction data to the snippet's listener, if one is set.
                instructionSnippet.instructionListener?.onDeliveryInstructionClicked(v)
            }
            27 -> {
                // Branch 27 flips isExpanded between 0 and 1. A value of 0 becomes 1, and any
                // other value, such as 1 or 2, becomes 0. A null midContainer or isExpanded leaves
                // it unchanged. setCollapsedState is then called with true in every case.
                val data = host as MultiLineTextSnippetDataType6
                val listener = payload as MultiLineTextSnippetType6
                data.midContainer?.let {
                    it.isExpanded?.toInt()?.let { expanded ->
                        data.midContainer?.isExpanded = if (expanded == 0) 1 else 0
                    }
                }
                listener.setCollapsedState(data, true)
            }
            28 -> {
                // Branch 28 tracks the button, then passes the view's current data together with
                // the button's click action.
                val clickedData = host as ButtonData
                val orderHistoryView = payload as OrderHistorySnippetType2

                TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                    provider.trackClick(clickedData)
                }
                orderHistoryView.interaction?.onOrderHistoryType2ButtonClicked(orderHistoryView.currentData, clickedData.clickAction)
            }
            else -> {
                // Every other type value lands here, so an unknown type is handled as a
                // ZV2ResCardType13 right-button click. A null payload sends a null click action.
                val resCard = host as ZV2ResCardType13
                val clickedData = payload as ImageTitleWithGradientData?

                resCard.interaction?.onZV2ResType13RightButtonClicked(clickedData?.clickAction)
            }
        }
    }
}
