/*
 * Routes LiveData emissions to screen-specific UI or view-model updates, so one Observer class
 * serves many unrelated screens. Each instance pairs an integer switch id with a target object.
 * onChanged picks the branch for that id and casts the target and the emitted value to the types
 * that branch expects. The branch then updates views, shows dialogs, starts fetches or forwards
 * the data to helper methods. Instances keep only the target and id given at construction, though
 * some branches change counters or LiveData on the target. A mismatch between the id and the real
 * target or value type shows up as a ClassCastException when the observer fires, not when it is
 * registered.
 */
package com.library.zomato.ordering.menucart.views

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.brandreferral.view.NitroOverlayClickListener
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.dine.commons.snippets.billInfoItemView.FunctionRunnable
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.library.zomato.ordering.menucart.viewmodels.MenuItemViewModel
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.order.history.OrderHistoryHelper
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.review.RatingFormBottomSheet
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.RefreshRewardPageData
import com.zomato.android.zcommons.search.data.SearchAutoCompleteData
import com.zomato.android.zcommons.tracking.TrackingHelper
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.arkit.baseHelpers.DelayedRunnable
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.SeekBarAnimationListener
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.rv.AddNewAddressPromptV2ItemHT
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.reviewsFeed.feed.models.PostCommentPayload
import com.zomato.reviewsFeed.feed.ui.fragment.BaseFeedPostFragment
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPostFragment
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedViewModel
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.reviewsFeed.obp.ObpDataRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.TextRatingItemData
import com.zomato.ui.atomiclib.snippets.dialog.AppDialog
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.ScrollableRvData
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RestaurantRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment

/**
 * Shared LiveData observer; [switchId] selects which screen's handler runs against [target].
 */
class SwitchObserver(val target: Any, val switchId: Int) : Observer<Any?> {

    /**
     * Every branch begins with a hard cast of target, so the id must match the target's class. Any
     * id outside 0 to 28 falls to the else branch and is treated as a GiftCardBalanceFragment.
     */
    override fun onChanged(value: Any?) {
        when (switchId) {
            0 -> {
                val fragment = target as BoxMenuCustomizationFragment
                // A null emission is accepted and sets the title text to null.
                val title = value as String?
                fragment.titleTextView?.text = title
            }
            1 -> {
                val fragment = target as CartOosRecommendationFragment
                val overlayData = value as NitroOverlayData?
                if (overlayData?.overlayType == null) {
                    // No overlay type means there is nothing to show, so the overlay is hidden and
                    // the header and menu button come back. A non-null data object whose
                    // overlayType is null also takes this path.
                    fragment.nitroOverlay?.visibility = View.GONE
                    fragment.header.visibility = View.VISIBLE
                    fragment.btMenu.visibility = View.VISIBLE
                } else {
                    // A shown overlay takes over the screen: it gets its item and a base-spacing
                    // margin, and the header and menu button are hidden.
                    fragment.nitroOverlay?.setItem(overlayData)
                    fragment.nitroOverlay?.let {
                        ViewUtils.setMargins(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base), 0, it)
                    }
                    // Clicks on the overlay are sent back to this fragment through a listener
                    // built with id 1.
                    fragment.nitroOverlay?.setOverlayClickInterface(NitroOverlayClickListener(fragment, 1))
                    fragment.nitroOverlay?.visibility = View.VISIBLE
                    fragment.header.visibility = View.GONE
                    fragment.btMenu.visibility = View.GONE
                }
            }
            2 -> {
                val fragment = target as EDVCustomisationFragment
                // The emission is ignored unless it is non-null and carries the index currently
                // selected in the fragment, so popups raised for other positions open no dialog.
                val indexedData = value as EDVIndexedData?
                if (indexedData != null && fragment.selectedIndex == indexedData.index) {
                    // The payload must be a Pair whose second element is a PopupObject; any other
                    // shape throws a ClassCastException. The listener receives the whole indexed
                    // data so it can act on the chosen item.
                    val popupObject = (indexedData.data as Pair<*, *>).second as PopupObject
                    val dialogBuilder = AppDialog.Builder(fragment.activity)
                    dialogBuilder.title = popupObject.title
                    dialogBuilder.positiveButtonText = popupObject.btnLabel
                    dialogBuilder.negativeButtonText = popupObject.cancelBtnLabel
                    dialogBuilder.clickListener = EDVCustomisationDialogListener(fragment, indexedData)
                    dialogBuilder.show()
                }
            }
            3 -> {
                val fragment = target as EDVFragment
                // The emitted value is ignored. Every emission opens a yes/no dialog about
                // discarding the cart, and EDVDiscardDialogListener handles the answer.
                val dialogBuilder = AppDialog.Builder(fragment.activity)
                dialogBuilder.title = fragment.getString(R.string.edv_cart_discard_title)
                dialogBuilder.message = fragment.getString(R.string.edv_cart_discard_msg)
                dialogBuilder.negativeButton(R.string.no)
                dialogBuilder.positiveButton(R.string.yes)
                dialogBuilder.clickListener = EDVDiscardDialogListener(fragment)
                dialogBuilder.show()
            }
            4 -> {
                val activity = target as MenuCartActivity
                // The nullable Boolean state is wrapped together with the activity in a
                // StateAction and handed to runWhenReady.
                val state = value as Boolean?
                activity.runWhenReady(MenuCartActivity.StateAction(activity, state))
            }
            5 -> {
                val viewModel = target as MenuItemViewModel
                // The value must be a non-null Pair: its first element is the fab list data and
                // its second a nullable String, and both go to updateFabList.
                val pair = value as Pair<*, *>
                viewModel.updateFabList(pair.first as MenuFab.FabListData?, pair.second as String?)
            }
            6 -> {
                val fragment = target as PromoFragmentV3
                // Scrolling is attempted only when the emission and its id are both non-null.
                val data = value as ScrollToItemActionData?
                if (data?.id != null) {
                    val adapter = fragment.getAdapter()
                    var position = -1
                    val items = adapter?.items
                    if (items != null) {
                        var index = 0
                        // Linear search for the first item that is both ScrollableRvData and
                        // IdProvider and whose id matches ignoring case. For example, the id
                        // "PROMO" matches an item with id "promo" at index 3, which gives position
                        // 3.
                        for (item in items) {
                            if (item is ScrollableRvData && item is IdProvider &&
                                item.id.equals(data?.id, ignoreCase = true)
                            ) {
                                position = index
                                break
                            }
                            index++
                        }
                    }
                    // position stays -1 when nothing matches or the adapter has no items, and then
                    // nothing scrolls. The shared smoothScroller is given its new target before it
                    // is started.
                    if (position != -1) {
                        fragment.smoothScroller?.targetPosition = position
                        fragment.recyclerView?.layoutManager?.startSmoothScroll(fragment.smoothScroller)
                    }
                }
            }
            7 -> {
                val helper = target as OrderHistoryHelper
                // The emitted value is ignored; any emission asks the helper's callback to
                // refresh.
                helper.callback.onRefreshRequested()
            }
            8 -> {
                val fragment = target as OrderScheduleSelectorFragment
                // Refetches with the url and post body from the fragment's init model and null as
                // the third argument. Nothing happens if the view model is null.
                fragment.viewModel?.fetchData(
                    fragment.initModel?.actionData?.url,
                    fragment.initModel?.actionData?.postBody,
                    null
                )
            }
            // Handling is passed to a static helper on the bottom sheet; the value may be a null
            // Pair.
            9 -> RatingFormBottomSheet.handleRatingPair(target as RatingFormBottomSheet, value as Pair<*, *>?)
            10 -> {
                val fragment = target as AutoSuggestionTabsFragment
                // The possibly null auto-complete data is forwarded as is.
                val autoCompleteData = value as SearchAutoCompleteData?
                fragment.handleSelectedTabData(autoCompleteData)
            }
            11 -> {
                val fragment = target as SmartMenuFragment
                // A static helper on the fragment handles the possibly null fab data.
                SmartMenuFragment.onFabDataChanged(value as MenuFabData?, fragment)
            }
            12 -> {
                val fragment = target as ZomatoAwardsFragment
                // Non-null data fills the header and shows both the container and the snippet;
                // null hides both.
                val data = value as HeaderSnippetDataType12?
                if (data != null) {
                    fragment.headerContainer?.visibility = View.VISIBLE
                    fragment.headerSnippet?.setData(data)
                    fragment.headerSnippet?.visibility = View.VISIBLE
                } else {
                    fragment.headerSnippet?.visibility = View.GONE
                    fragment.headerContainer?.visibility = View.GONE
                }
            }
            13 -> {
                val sheet = target as GenericFormBottomSheet
                // The button row is shown only when both left and right button data are present. A
                // null value, or a missing side, hides the whole row.
                val buttons = value as GenericBottomSheetData.HorizontalBottomButtons?
                if (buttons?.leftButtonData != null && buttons.rightButtonData != null) {
                    sheet.horizontalButtonsLinearLayout.visibility = View.VISIBLE
                    if (buttons.leftButtonData != null) {
                        // The weights split the row: the left button gets 1 minus
                        // proportionateWidth (1 when it is null) and the right gets
                        // proportionateWidth. With 0.3, the left takes 0.7 and the right 0.3.
                        ViewUtils.setLayoutWeight(sheet.leftBottomButton, 1 - (buttons.proportionateWidth ?: 0.0f))
                    }
                    if (buttons.rightButtonData != null) {
                        ViewUtils.setLayoutWeight(sheet.rightBottomButton, buttons.proportionateWidth)
                    }
                    // Content padding is adjusted by the buttons' height once they are visible.
                    // This step is skipped when the sheet has no view yet.
                    val view = sheet.view
                    if (view != null) {
                        sheet.adjustContentPadding(view, sheet.getBottomButtonsHeight())
                    }
                } else {
                    sheet.horizontalButtonsLinearLayout.visibility = View.GONE
                }
            }
            14 -> {
                val fragment = target as ReferralScratchCardFragment
                // The value must be a non-null CommonsEvent.
                val event = value as CommonsEvent
                val pageData = event.data as? RefreshPageData
                // The two checks are independent. A scratched-card refresh page reloads with no
                // post body, and reward refresh data reloads with its own post body.
                if (pageData?.page == "refresh_event_card_scratched") {
                    fragment.viewModel?.hitInitialData(fragment.pageType, null)
                }
                val rewardData = event.data
                if (rewardData is RefreshRewardPageData) {
                    val postBody = rewardData.postBody
                    fragment.viewModel?.hitInitialData(fragment.pageType, postBody)
                }
            }
            15 -> {
                val fragment = target as AudioInputBottomSheetChatSDKFragment
                val amplitude = value as Int?
                if (amplitude == null || amplitude != 0) {
                    val seekBar = fragment.seekBar
                    if (seekBar != null) {
                        val animator = ObjectAnimator.ofInt(seekBar, "progress", amplitude!!)
                        animator.duration = 300L
                        animator.interpolator = LinearInterpolator()
                        animator.addListener(SeekBarAnimationListener(fragment, seekBar))
                        animator.start()
                        fragment.seekBar?.clearAnimation()
                    }
                } else {
                    fragment.seekBar?.progress = 0
                }
            }
            16 -> {
                val viewModel = target as CrystalFragmentV3VMImpl
                val event = value as CommonsEvent
                // The payload is read as a connection status string; other strings and non-string
                // payloads do nothing.
                val eventName = event.data as? String
                when (eventName) {
                    "connect_fail" -> {
                        // Falls back to polling after the second failed connection attempt
                        if (++viewModel.connectFailCount == 2) {
                            // The counter resets before the fallback, so it fires again only after
                            // two more failures. Failures 1 and 2 trigger it at 2, and failures 3
                            // and 4 trigger it again.
                            viewModel.connectFailCount = 0
                            viewModel.resetMqttConnection()
                            viewModel.startPolling(0L, "MQTT_POLLING", false)
                            // Polling also starts at once with zero delay, and a runnable wrapping
                            // pollingAction is posted to the polling handler 4000 ms later.
                            viewModel.getPollingHandler().postDelayed(DelayedRunnable(2, viewModel.pollingAction), 4000L)
                        }
                    }
                    "connected" -> {
                        // A successful connection clears every pending callback and message on the
                        // polling handler. It also resets the failure count, so the next failure
                        // counts from one.
                        viewModel.getPollingHandler().removeCallbacksAndMessages(null)
                        viewModel.getPollingHandler().removeCallbacks(FunctionRunnable(1, viewModel.pollingAction))
                        viewModel.connectFailCount = 0
                    }
                    "disconnected" -> {
                        OrderTrackingSDK.getInstance().sdkBridge
                        // The disconnection is recorded by setting isMqttConnected to false.
                        viewModel.isMqttConnected.value = false
                    }
                }
            }
            17 -> {
                val viewModel = target as CrystalFragmentV2VMImpl
                val event = value as CommonsEvent
                // The payload is read as an Int rating; non-Int payloads give null.
                val rating = event.data as? Int
                // Items come from the current response. If it is null or has no items, nothing is
                // updated.
                val response = viewModel.crystalResponseLiveData.value as CrystalResponseV2?
                val items = response?.items
                if (items != null) {
                    for (item in items) {
                        val updateEvent = viewModel.snippetUpdateEvent
                        // A rating of exactly 0 touches only the restaurant rating snippet: its
                        // rating value is set to 0 and the snippet is emitted. The continue then
                        // skips the second check for that item.
                        if (rating != null && rating == 0 &&
                            item.snippetConfig?.identifier == viewModel.ratingSnippetIdentifier
                        ) {
                            val ratingSnippetData = item.snippetData as? RestaurantRatingSnippetData
                            if (ratingSnippetData != null) {
                                ratingSnippetData.rating?.value = rating
                                updateEvent.value = ConsumableEvent(ratingSnippetData)
                            }
                            continue
                        }
                        // Any other rating, null included, rebuilds the crystal rating snippet as
                        // a text rating with a star drawable, titled with the rating as text;
                        // rating 4 gives the title "4". Each matching snippet is changed in place
                        // and then emitted wrapped in a ConsumableEvent.
                        if (rating == null || rating != 0) {
                            if (item.snippetConfig?.identifier == viewModel.crystalRatingSnippetIdentifier) {
                                val snippetType2Data = item.snippetData as? CrystalSnippetDataType2
                                if (snippetType2Data != null) {
                                    val textRatingItemData = TextRatingItemData()
                                    textRatingItemData.title = TextData(rating?.toString())
                                    textRatingItemData.showStarDrawable = true
                                    snippetType2Data.ratingSnippet = RatingSnippetItemData("text", textRatingItemData)
                                    updateEvent.value = ConsumableEvent(snippetType2Data)
                                }
                            }
                        }
                    }
                }
            }
            18 -> {
                val fragment = target as ResPageV2Fragment
                val event = value as CommonsEvent
                // The payload, read as a String when it is one, names the story whose status is
                // set to CLICKED in the fragment's adapter. The last argument passed is false.
                StoriesHelper.updateStoryStatus(
                    fragment.getAdapter(),
                    ProgressiveImageView.Status.CLICKED,
                    event.data as? String,
                    false
                )
            }
            19 -> {
                val fragment = target as ZPayDiningStatusFragment
                // The possibly null action item is forwarded to the fragment to handle.
                val actionItemData = value as ActionItemData?
                fragment.handleActionItem(actionItemData)
            }
            20 -> {
                val activity = target as UserAddressesActivity
                // The emitted value is ignored; any emission reloads the address list.
                activity.loadAddresses()
            }
            21 -> {
                val viewHolder = target as AddNewAddressPromptV2ItemHT
                val tag = value as AddressTag?
                val addressTag = viewHolder.tagWithSelection?.addressTag
                // The indicator shows only when this holder's own tag is non-null and equals the
                // emitted tag, so a null emission or any other tag hides it.
                val isSelected = addressTag != null && addressTag == tag
                viewHolder.selectedIndicator.visibility = if (isSelected) View.VISIBLE else View.GONE
            }
            22 -> {
                val activity = target as SaveSharedAddressActivity
                val isVisible = value as Boolean?
                val shimmerView = activity.binding?.shimmerView
                // Visibility follows the emitted flag only when the binding and its shimmer view
                // both exist.
                if (shimmerView != null) {
                    shimmerView.visibility = if (isVisible!!) View.VISIBLE else View.GONE
                }
            }
            23 -> {
                val activity = target as MediaPreviewActivity
                // The value is ignored. The pager scrolls to the view model's current position,
                // which must be non-null.
                activity.binding.mediaPager.scrollToPosition(activity.viewModel.currentPosition.value!!)
            }
            24 -> {
                val fragment = target as BaseFeedPostFragment<*>
                val pair = value as Pair<*, *>?
                pair!!
                // A preview opens only when the fragment has a context, is added and
                // TrackingHelper.communicator is set; otherwise the emission is dropped.
                if (fragment.context != null && fragment.isAdded && TrackingHelper.communicator != null) {
                    val context = fragment.requireContext()
                    val photos = pair.first as List<*>
                    // The pair holds the photo list and a start position of any Number type,
                    // converted to Int.
                    val position = (pair.second as Number).toInt()
                    val intent = kotlin.reflect.p.n?.getMediaPreviewIntent(position, photos, context, true, false)
                    // The activity is started only if an intent was produced.
                    if (intent != null) {
                        fragment.startActivity(intent)
                    }
                }
            }
            25 -> {
                val fragment = target as FeedPostFragment
                val isChanged = value as Boolean?
                val interaction = fragment.context as? FeedPostFragment.FeedPostInteraction
                if (interaction != null) {
                    isChanged!!
                    interaction.onFeedPostChanged()
                }
            }
            26 -> {
                val viewModel = target as BaseFeedViewModel
                val event = value as CommonsEvent
                val payload = event.data as? PostCommentPayload
                // postValue lets the payload reach postCommentLiveData from any thread, with
                // delivery happening later on the main thread. Data that is not a
                // PostCommentPayload is ignored.
                if (payload != null) {
                    viewModel.postCommentLiveData.postValue(payload)
                }
            }
            27 -> {
                val fragment = target as ObpBaseFragment
                val resource = value as Resource<*>
                // Only SUCCESS and ERROR are handled; every other status does nothing.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val items = resource.data as List<*>?
                        if (items != null) {
                            // Items are delivered through a runnable posted on the fragment's
                            // handler 700 ms later, not immediately. A null list is ignored.
                            fragment.handler.postDelayed(ObpDataRunnable(0, fragment, items), 700L)
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.noContentView?.visibility = View.VISIBLE
                        val noContentView = fragment.noContentView
                        if (noContentView != null) {
                            fragment.appContext!!
                            // The no-content view type is 1 when the network is available and 0
                            // when it is not.
                            noContentView.setNoContentViewType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                        }
                        fragment.noContentView?.setOnRefreshClickListener(androidx.camera.camera2.internal.d0(fragment, 16))
                    }
                    else -> {
                    }
                }
            }
            28 -> {
                val activity = target as GiftCardBalanceActivity
                // The non-short-circuit and evaluates both flags. The restart happens only while
                // the activity is neither finishing nor destroyed.
                if (!activity.isFinishing and !activity.isDestroyed) {
                    // Restarts the screen with its original intent
                    val intent = activity.intent
                    // The intent is read before finish is called. If getActivityIfAlive returns
                    // null, finish is skipped but the new activity still starts.
                    ViewUtils.getActivityIfAlive(activity)?.finish()
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Any unmatched id lands here, not only 29, and the target is assumed to be a
                // GiftCardBalanceFragment. The tabs data may be null.
                val fragment = target as GiftCardBalanceFragment
                GiftCardBalanceFragment.onTransactionTabsChanged(value as TransactionTabsData?, fragment)
            }
        }
    }
}
