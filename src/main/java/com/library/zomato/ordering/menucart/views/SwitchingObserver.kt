/*
 * Routes LiveData emissions from many unrelated screens through one Observer class. The
 * constructor's case id picks a single branch of onChanged, and the target is hard-cast to the
 * screen, holder or view model type that branch expects, so each case id must be paired with a
 * matching target or the cast throws ClassCastException. Each branch casts the emitted value to
 * its own payload type and then updates views, adapters, view models or navigation on the target.
 * Many branches read a Resource status by its enum ordinal or unwrap a CommonsEvent whose data is
 * safe-cast to a refresh model, and they skip the work when that cast fails. Cases 9 and 26 pass
 * work on to ActionRunnable and SwitchingClickListener, which are built the same way from a target
 * and a case number.
 */
package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.menucart.viewmodels.MenuCartInteractions
import com.library.zomato.ordering.newpromos.repo.model.PromoAutoPaymentRequestModel
import com.library.zomato.ordering.newpromos.view.PromoActivity
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.library.zomato.ordering.personaldetails.PersonalDetailsFragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsListener
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsPagerAdapter
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsActivity
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsResPageFragment
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.refreshAction.data.RefreshResPageV2ActionData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomRefreshData
import com.zomato.gamification.trivia.lobby.TriviaLobbyFragment
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheet
import com.zomato.library.locations.address.snippets.locationsnippettype2.SwitchingClickListener
import com.zomato.library.locations.address.v2.rv.AddressRvHolder
import com.zomato.library.locations.address.v2.rv.AddressToggleHolder
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.reviewsFeed.feed.ui.activity.FeedPeopleActivity
import com.zomato.reviewsFeed.feed.ui.fragment.BaseApiFragment
import com.zomato.reviewsFeed.feed.ui.fragment.BaseFeedPostFragment
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPeopleFragment
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPostFragment
import com.zomato.ui.android.activities.phoneverification.PhoneVerificationUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.ActivityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
import com.zomato.ui.lib.data.action.ZomatoAwardsRefreshData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.molecules.AudioFab
import com.zomato.ui.lib.organisms.snippets.crystal.data.RestaurantRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.utils.RatingUtils
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment

// Shared observer whose behaviour is chosen by caseId; target is the owner the chosen body works on.
class SwitchingObserver(val target: Any, val caseId: Int) : Observer<Any?> {
    /**
     * Returns nothing, so every effect goes through the target. Whether the emitted value may be
     * null and what type it has depend entirely on the branch taken.
     */
    override fun onChanged(it: Any?) {
        // caseId is fixed when the observer is built, so one instance takes the same branch on
        // every emission. Any id outside 0..28, including a negative one, falls into the final
        // else branch.
        when(caseId) {
            // The emitted value is ignored here, so any emission, null included, only triggers a
            // menu refresh.
            0 -> {
                (target as MenuCartActivity).refreshMenu()
            }
            // The value is passed on as a Pair with a String first element. The type of the second
            // element is not checked here.
            1 -> {
                (target as MenuCartInteractions).onDialogResult(it as Pair<String, *>)
            }
            // Starts the auto-payment method selection only when paymentMetaData has text.
            // TextUtils.isEmpty is true for both null and zero-length text, so either one skips
            // the flow.
            2 -> {
                val activity = target as PromoActivity
                // A null emission reaches the non-null assertion on the next line and throws
                // there.
                val model = it as PromoAutoPaymentRequestModel?
                if (!TextUtils.isEmpty(model!!.paymentMetaData)) {
                    activity.autoPaymentHelper.triggerAutoPaymentMethodSelectionFlow(activity, model)
                }
            }
            // Handles the phone verification request on the personal details screen. The loading,
            // error and success states each set the action button's loading indicator, and a null
            // resource is handled like an error.
            3 -> {
                val fragment = target as PersonalDetailsFragment
                // The switch below works on the status enum's ordinal, so reordering that enum
                // would change which branch runs.
                val resource = it as Resource<*>?
                if (resource != null) {
                    // status ordinals: 0 success, 1 error, 2 loading
                    when (resource.status.ordinal) {
                        // The loading indicator is turned on while the request is in flight and
                        // turned off again by both the error and success paths.
                        2 -> fragment.viewHolder.actionButton.setLoading(true)
                        // Error path: the button stops loading, a message is chosen, and the error
                        // action may run before the toast.
                        1 -> {
                            val holder = fragment.viewHolder
                            if (holder != null) {
                                holder.actionButton.setLoading(false)
                            }
                            // Starts from the generic retry message and is replaced by the
                            // server's message when the response carries a non-empty one.
                            var message = ResourceUtils.getString(R.string.error_try_again)
                            val response = resource.data as VerifyPhoneResponse?
                            if (response != null && !TextUtils.isEmpty(response.message)) {
                                message = response.message
                            }
                            // onErrorAction runs only when a response exists, it reports
                            // errorStatus 1 and ZUtil does not ask to skip error actions. The
                            // toast below is shown in every error case.
                            if (!ZUtil.shouldSkipErrorAction() && response != null && response.errorStatus.toInt() == 1) {
                                fragment.onErrorAction()
                            }
                            Toast.makeText(fragment.hostActivity, message, Toast.LENGTH_SHORT).show()
                        }
                        // Success path: the button stops loading, then verificationStatus decides
                        // whether the number is already verified or a code check must follow.
                        0 -> {
                            val holder = fragment.viewHolder
                            if (holder != null) {
                                holder.actionButton.setLoading(false)
                            }
                            val response = resource.data as VerifyPhoneResponse?
                            if (response != null) {
                                // A status of 1 ends the flow here: a toast, the keyboard hidden,
                                // and the number and country id handed to the host activity. Any
                                // other status moves on to the code-check fragment.
                                if (response.verificationStatus.toInt() == 1) {
                                    val message = if (!TextUtils.isEmpty(response.message)) response.message
                                    else ResourceUtils.getString(R.string.phone_verified)
                                    Toast.makeText(fragment.hostActivity, message, Toast.LENGTH_LONG).show()
                                    // The keyboard is dismissed through whichever input the screen
                                    // uses: the phone edit view when phoneEditLayout exists,
                                    // otherwise the view holder's input view.
                                    if (fragment.phoneEditLayout != null) {
                                        (fragment.hostActivity.getSystemService("input_method") as InputMethodManager)
                                            .hideSoftInputFromWindow(fragment.phoneEditView.rootView.windowToken, 0)
                                    } else {
                                        (fragment.hostActivity.getSystemService("input_method") as InputMethodManager)
                                            .hideSoftInputFromWindow(fragment.viewHolder.inputView.rootView.windowToken, 0)
                                    }
                                    (fragment.hostActivity as PersonalDetailsActivity)
                                        .onPhoneVerified(fragment.phoneNumber, fragment.phoneDetails.countryId.toString())
                                } else {
                                    // Fills the fragment's verification bundle with the request
                                    // id, code, phone, country and IVR flag. The same bundle
                                    // object becomes the check fragment's arguments just below.
                                    fragment.verificationBundle.putInt("verification_request_id", response.verificationRequestId)
                                    fragment.verificationBundle.putString("verification_code", response.verificationCode)
                                    fragment.verificationBundle.putString("verfication_phone", fragment.phoneNumber)
                                    fragment.verificationBundle.putString("verification_country_id",
                                        fragment.phoneDetails.countryId.toString())
                                    fragment.verificationBundle.putBoolean("ivr_verification_flag", fragment.phoneDetails.ivrVerification)
                                    // Verification preparation runs before the check fragment is
                                    // created and shown.
                                    PhoneVerificationUtils.prepareForVerification(fragment.activity)
                                    val checkFragment: Fragment = CheckPhoneVerificationFragment()
                                    checkFragment.arguments = fragment.verificationBundle
                                    val hostActivity = fragment.activity
                                    // The transaction is skipped when the fragment has no
                                    // activity. Otherwise it replaces the container and records a
                                    // back-stack entry, so Back returns to the personal details
                                    // fragment.
                                    if (hostActivity != null) {
                                        hostActivity.supportFragmentManager.beginTransaction()
                                            .replace(R.id.frame_layout_container, checkFragment, null)
                                            .addToBackStack("PersonalDetailsFragment")
                                            .commit()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A null resource clears the loading indicator and shows the generic retry
                    // toast, like the error path but with no server message.
                    val holder = fragment.viewHolder
                    if (holder != null) {
                        holder.actionButton.setLoading(false)
                    }
                    Toast.makeText(fragment.hostActivity, ResourceUtils.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
                }
            }
            // Fills the search auto-suggestion tabs from a tab snippet, or shows the empty state
            // when there is nothing to show.
            4 -> {
                val fragment = target as AutoSuggestionTabsFragment
                val snippet = it as BaseTabSnippet?
                if (snippet is TabSnippetType5Data) {
                    fragment.tabSnippetView?.setPaddingRelative(ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_13),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_13),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
                }
                // A null snippet or an empty item list shows the empty state. Otherwise the pager
                // is shown and both the empty and error views are hidden.
                if (snippet?.items.isNullOrEmpty()) {
                    fragment.showEmptyState()
                } else {
                    fragment.viewPager?.visibility = View.VISIBLE
                    fragment.emptyStateView?.visibility = View.GONE
                    fragment.errorView?.visibility = View.GONE
                    // The tab strip appears only with two or more items. With exactly one item the
                    // pager is still built and bound, but the strip stays hidden.
                    if ((snippet?.items?.size ?: 0) > 1) {
                        fragment.tabSnippetView?.visibility = View.VISIBLE
                        fragment.tabSnippetView?.setListener(AutoSuggestionTabsListener(fragment))
                        fragment.tabSnippetView?.setData(snippet)
                    } else {
                        fragment.tabSnippetView?.visibility = View.GONE
                    }
                    val childFragmentManager = fragment.childFragmentManager
                    // A new pager adapter is built on every emission and stored on the fragment,
                    // replacing the previous one.
                    val pagerAdapter = AutoSuggestionTabsPagerAdapter(childFragmentManager, snippet?.items, fragment)
                    fragment.pagerAdapter = pagerAdapter
                    fragment.viewPager?.adapter = pagerAdapter
                    // The strip is linked after the adapter is attached, and the saved tab
                    // position is applied last so it lands on a pager that already has pages.
                    fragment.tabSnippetView?.setupWithViewPager(fragment.viewPager)
                    fragment.viewPager?.currentItem = fragment.getSelectedTabPosition()
                }
            }
            5 -> {
                // Hands the FAB data, which may be null, to a static method on the fragment's
                // class, with the fragment passed in explicitly.
                SmartMenuFragment.onFABButtonDataUpdated(target as SmartMenuFragment, it as MenuFabButtonData?)
            }
            6 -> {
                val activity = target as FullScreenVideoPlayer2Activity
                // A null list is ignored and the current content stays. A non-null list
                // re-attaches the adapter before the data is set.
                val items = it as List<UniversalRvData>?
                if (items != null) {
                    activity.rv.adapter = activity.adapter
                    activity.adapter.setData(items)
                }
            }
            7 -> {
                val fragment = target as ZomatoAwardsFragment
                val event = it as CommonsEvent
                // Events whose data is not awards refresh data are ignored through the safe cast.
                val refreshData = event.data as? ZomatoAwardsRefreshData
                if (refreshData != null) {
                    var url: String? = null
                    // The URL is a fixed awards gateway path plus the mapped path when
                    // getAwardsPath knows the page type, otherwise the URL already in initModel.
                    // If neither exists, null is written back.
                    if (ZomatoAwardsActivity.getAwardsPath(refreshData.pageType) != null) {
                        url = "/gw/gamification/res-awards/" + ZomatoAwardsActivity.getAwardsPath(refreshData.pageType)
                    } else {
                        val initModel = fragment.initModel
                        if (initModel != null) {
                            url = initModel.url
                        }
                    }
                    fragment.initModel?.url = url
                    fragment.initModel?.postBody = refreshData.postBody
                    // The refresh runs after the URL and post body are written, so the request
                    // uses the new values.
                    fragment.getViewModel().refreshAwardsApiData()
                }
            }
            8 -> {
                val fragment = target as ZomatoAwardsResPageFragment
                val event = it as CommonsEvent
                val refreshData = event.data as? ZomatoAwardsRefreshData
                // Only refresh data for the restaurant page type is handled. Other page types and
                // other payloads are ignored.
                if (refreshData != null && refreshData.pageType ==
                    ZomatoAwardsActivity.Companion.AwardsPageType.RES_PAGE.pageType) {
                    fragment.initModel?.postBody = refreshData.postBody
                    val viewModel = fragment.viewModel
                    val url = fragment.initModel?.url
                    val postBody = fragment.initModel?.postBody
                    val queryParams = fragment.initModel?.deeplinkQueryParams
                    // The post body is updated first, then the repository fetch runs with the
                    // model's URL, post body and deeplink query params.
                    viewModel.repository.fetchData(url, postBody, queryParams, false)
                }
            }
            9 -> {
                val activity = target as BaseActivity
                // The emitted value is ignored. ActionRunnable with case 5 runs through
                // runOnUiThread, which runs it at once when already on the UI thread and otherwise
                // queues it.
                activity.runOnUiThread(ActionRunnable(activity, 5))
            }
            10 -> {
                val fragment = target as ReferralScratchCardFragment
                val resource = it as Resource<*>
                // status ordinals: 0 success, 1 error, 2 loading
                when (resource.status.ordinal) {
                    // Success with a non-null list first sets the overlay type and marks load-more
                    // finished, then applies the items by request type.
                    0 -> {
                        val items = resource.data as List<UniversalRvData>?
                        if (items != null) {
                            fragment.referralFragmentNitroOverlay.overlayType = 0
                            fragment.adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                            // A null viewModel gives a null request type, and like any type other
                            // than LOAD_MORE or NORMAL it takes the empty else branch.
                            when (fragment.viewModel?.networkRequestType) {
                                RequestType.LOAD_MORE -> {
                                    val adapter = fragment.adapter
                                    if (adapter != null) {
                                        // Load-more pages are appended after the existing items
                                        // rather than replacing them.
                                        HelperAdapter.appendItems(adapter, items)
                                    }
                                }
                                RequestType.NORMAL -> {
                                    fragment.adapter?.setItems(items, true)
                                    // Records the first sticky header's index, for example 1 for
                                    // [A, Sticky, B], or -1 when there is none.
                                    fragment.stickyHeaderPosition?.value =
                                        items.indexOfFirst { item -> item is StickySnippetType1Data }
                                }
                                else -> {}
                            }
                        }
                    }
                    // Loading for a normal request clears the list and sets overlay type 3. A
                    // load-more request only flags the footer as started.
                    2 -> {
                        when (fragment.viewModel?.networkRequestType) {
                            RequestType.LOAD_MORE -> {
                                fragment.adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
                            }
                            RequestType.NORMAL -> {
                                fragment.adapter?.clearItems()
                                fragment.referralFragmentNitroOverlay.overlayType = 3
                            }
                            else -> {}
                        }
                    }
                    // A load-more error only marks the footer. A normal-request error sets the
                    // overlay data's type to 1 and binds it again.
                    1 -> {
                        when (fragment.viewModel?.networkRequestType) {
                            RequestType.LOAD_MORE -> {
                                fragment.adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
                            }
                            RequestType.NORMAL -> {
                                val overlay = fragment.referralFragmentNitroOverlay
                                val overlayData = overlay.data
                                if (overlayData != null) {
                                    overlayData.overlayType = 1
                                    overlayData.noContentViewData = overlayData.noContentViewData
                                }
                                // setItem runs even when the overlay has no data, and then
                                // receives null.
                                overlay.setItem(overlayData)
                            }
                            else -> {}
                        }
                    }
                }
            }
            11 -> {
                val fragment = target as CrystalBottomSheetFragmentV2
                // The same value is used for both the start and end margins, and null is passed
                // through unchanged.
                val value = it as Int?
                ViewUtils.setMarginsRelative(fragment.containerView, start = value, end = value)
            }
            12 -> {
                val impl = target as CrystalFragmentV2VMImpl
                val event = it as CommonsEvent
                // A payload that is not an Int becomes null. In the loop below, null is handled
                // like a non-zero rating.
                val rating = event.data as? Int
                // Works on the snippets of the response currently held in the live data. Nothing
                // happens when that response or its item list is null.
                val response = impl.crystalResponseLiveData.value as CrystalResponseV2?
                val items = response?.items
                if (items != null) {
                    for (snippet in items) {
                        val updateLiveData = impl.snippetUpdateEvent
                        // A non-zero or null rating rebuilds only the rating-tag snippet. For
                        // example, rating 4 gets the background color for 4 and the title "4",
                        // while null gets the color for 0 and a null title.
                        if (rating == null || rating != 0) {
                            if (snippet.snippetConfig?.identifier == impl.ratingTagSnippetIdentifier) {
                                val crystalData = snippet.snippetData as? CrystalSnippetDataType2
                                if (crystalData != null) {
                                    val tagRatingData = V2TagRatingData()
                                    tagRatingData.bgColor = RatingUtils.getRatingBgColor(rating ?: 0)
                                    tagRatingData.titleData = TextData(rating?.toString())
                                    val colorData = ColorData("white", "500")
                                    tagRatingData.iconData = IconData("e905", color = colorData)
                                    crystalData.ratingSnippet = RatingSnippetItemData("tag_v2", tagRatingData)
                                    // Each changed snippet is posted as its own ConsumableEvent,
                                    // so one emission can produce several updates.
                                    updateLiveData.value = ConsumableEvent(crystalData)
                                }
                                // Once the tag snippet is handled or skipped, it never reaches the
                                // restaurant-rating update below.
                                continue
                            }
                        }
                        // For a non-zero or null rating, every other snippet stops here. Past this
                        // guard the rating is exactly 0.
                        if (rating == null || rating != 0) {
                            continue
                        }
                        // With rating 0, only snippets matching either restaurant-rating
                        // identifier are updated.
                        if (snippet.snippetConfig?.identifier != impl.resRatingSnippetIdentifier &&
                            snippet.snippetConfig?.identifier != impl.resRatingSnippetV2Identifier) {
                            continue
                        }
                        val ratingSnippetData = snippet.snippetData as? RestaurantRatingSnippetData
                        if (ratingSnippetData != null) {
                            // Writes 0 into the rating holder when it exists. The event is still
                            // posted when rating is null.
                            ratingSnippetData.rating?.value = rating
                            updateLiveData.value = ConsumableEvent(ratingSnippetData)
                        }
                    }
                }
            }
            13 -> {
                val fragment = target as ResPageV2Fragment
                val event = it as CommonsEvent
                val refreshData = event.data as? RefreshResPageV2ActionData
                if (refreshData != null) {
                    // Builds a one-entry parameter map. A null resId is sent as an empty value
                    // rather than being left out.
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["res_id"] = refreshData.resId ?: ""
                    fragment.getViewModel().fetchPage(params, true)
                }
            }
            14 -> {
                val fragment = target as TrBookingFragment
                val event = it as CommonsEvent
                val viewModel = fragment.getViewModel()
                val refreshData = event.data as? RefreshTrBookingPageActionData
                // Unlike the other refresh cases, this one always refreshes. It passes null when
                // the event data is not booking refresh data, then notifies the fragment.
                viewModel.refreshPage(refreshData, null)
                fragment.onRefreshTriggered()
            }
            15 -> {
                val fragment = target as HCRoomFragment
                val event = it as CommonsEvent
                val refreshData = event.data as? HCRoomRefreshData
                if (refreshData != null) {
                    // shouldFinish takes precedence, and unsubscribing happens only when not
                    // finishing. Both flags are nullable, so null counts as false.
                    if (refreshData.shouldFinish == true) {
                        val activity = fragment.activity
                        if (activity != null) {
                            ActivityUtils.finishActivity(activity)
                        }
                    } else if (refreshData.shouldUnsubscribeMqtt == true) {
                        fragment.mqttClient?.unsubscribe(fragment)
                    }
                }
            }
            16 -> {
                val fragment = target as TriviaLobbyFragment
                // A null event is ignored. Otherwise the post body is overwritten, with null when
                // the payload is not a trivia model, before the fetch uses it.
                val event = it as CommonsEvent?
                if (event != null) {
                    val model = event.data as? TriviaRefreshPagesModel
                    val viewModel = fragment.getViewModel()
                    viewModel.postBody = model?.postBody
                    fragment.getViewModel().fetchData()
                }
            }
            17 -> {
                val sheet = target as LocationDeliveryInstructionBottomSheet
                // Runs only while the CTA is disabled. Once enableCta has run, later emissions
                // change nothing here.
                if (!sheet.isCtaEnabled) {
                    // Takes the first InstructionsV4Data among the sheet's snippets, or null when
                    // there is none.
                    val instructionsData = sheet.bottomSheetData?.items
                        ?.map { snippet -> snippet.snippetData }
                        ?.filterIsInstance<InstructionsV4Data>()
                        ?.firstOrNull()
                    val audioList = instructionsData?.items
                        ?.map { pill -> pill.data }
                        ?.filterIsInstance<LocationAudioData>()
                        ?: emptyList()
                    // Collects the checkbox states of the image-text checkbox pills, dropping
                    // those without checkbox data.
                    val checkBoxList = instructionsData?.items
                        ?.map { pill -> pill.data }
                        ?.filterIsInstance<ImageTextCheckBox3Data>()
                        ?.mapNotNull { checkBox -> checkBox.checkBoxData }
                        ?: emptyList()
                    // Keeps the CTA disabled when no audio has an upload URL and no box is ticked.
                    // With no instructions snippet, both lists are empty and both checks pass, so
                    // the CTA stays disabled. One uploaded clip or one ticked box enables it.
                    if (audioList.all { audio -> audio.uploadUrl.isNullOrEmpty() } &&
                        checkBoxList.none { checkBox -> checkBox.isChecked == true }) {
                        sheet.isCtaEnabled = false
                        sheet.getCtaButton().isEnabled = false
                        sheet.getCtaButton().isClickable = false
                        val ctaButton = sheet.getCtaButton()
                        val color = ContextCompat.getColor(sheet.getCtaButton().context, R.color.sushi_grey_500)
                        // Disabling also repaints the button with a grey rounded background, not
                        // just the enabled and clickable flags.
                        ViewUtils.setRoundedBackground(ResourceUtils.getDimension(R.dimen.sushi_corner_radius), color, ctaButton)
                        // Leaves onChanged at once, so enableCta below is skipped.
                        return
                    }
                    sheet.enableCta()
                }
            }
            18 -> {
                val holder = target as AddressRvHolder
                // Needs a non-null Boolean, because a null throws at the cast.
                val isSaved = it as Boolean
                holder.savedAddressView.visibility = if (isSaved) View.VISIBLE else View.GONE
            }
            19 -> {
                val holder = target as AddressToggleHolder
                // A null value counts as disabled.
                val isEnabled = (it as Boolean?) == true
                holder.setToggleEnabled(isEnabled)
                // The disabled overlay is shown exactly when the toggle is disabled.
                holder.addressView.disabledView.visibility = if (!isEnabled) View.VISIBLE else View.GONE
            }
            20 -> {
                val activity = target as SaveSharedAddressActivity
                // The text may be null, and nothing is set when binding or the button is missing.
                val text = it as String?
                activity.binding?.deliveryTypeButton?.setText(text)
            }
            21 -> {
                val activity = target as MediaPreviewActivity
                // Reads the text from the view model's live data, not from the emitted value,
                // which only triggers the update.
                activity.binding.buttonContainer.setButtonPrimaryText(activity.viewModel.primaryButtonText.value)
            }
            22 -> {
                (target as WriteReviewFragment).setSnackBarText(it as ActionItemData?)
            }
            // The Resource list is handed straight to the fragment's pagination handling.
            23 -> {
                (target as BaseApiFragment<*>).handlePagination(it as Resource<List<Any>>)
            }
            24 -> {
                val fragment = target as BaseFeedPostFragment<*>
                val typeData = it as FeedPeopleFragment.TypeData
                // The new screen starts only while the fragment is attached, so requireActivity
                // cannot throw IllegalStateException.
                if (fragment.activity != null && fragment.isAdded) {
                    val activity = fragment.requireActivity()
                    fragment.startActivity(FeedPeopleActivity.newIntent(activity, typeData))
                }
            }
            25 -> {
                val fragment = target as FeedPostFragment
                // Nothing is handled when the value or reviewsKitCommunicator is null.
                // fragment.activity is passed as it is, even when null.
                val actionItemData = it as ActionItemData?
                actionItemData?.let { TrackingManager.reviewsKitCommunicator?.handleActionItemData(fragment.activity, it) }
            }
            26 -> {
                val fab = target as AudioFab
                val state = it as Int
                // The state is stored on the fab before any views are updated from it.
                fab.state = state
                // A new SwitchingClickListener with case 24 replaces the container's click
                // listener on every emission.
                fab.viewHolder?.containerView?.setOnClickListener(SwitchingClickListener(fab, 24))
                val iconView = fab.viewHolder?.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    // State 1 shows the pause glyph, and every other state shows the play glyph.
                    iconView.text = iconView.context
                        .getString(if (state == 1) R.string.icon_font_mer_pause else R.string.icon_font_play)
                    val context = iconView.context
                    iconView.setTextSize(ViewUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, context).toFloat())
                    iconView.setTextColor(iconView.context.resources.getColor(R.color.sushi_blue_500))
                    // This call comes after the pixel size set above, so the final size is
                    // iconTextSize in dip, since unit 1 is TypedValue.COMPLEX_UNIT_DIP.
                    iconView.setTextSize(1, fab.iconTextSize)
                }
                fab.viewHolder?.titleView?.setTextSize(1, fab.titleTextSize)
                // States -1 and 99 hide the title, and every other state shows it.
                if (state == -1 || state == 99) {
                    fab.viewHolder?.titleView?.visibility = View.GONE
                } else {
                    fab.viewHolder?.titleView?.visibility = View.VISIBLE
                }
                val containerView = fab.viewHolder?.containerView
                if (containerView != null) {
                    val color = containerView.context.resources.getColor(R.color.sushi_white)
                    val context = fab.context
                    val cornerRadius = ViewUtils.getDimensionPixelSize(R.dimen.sushi_large_capsule_tag_corner_radius,
                        context).toFloat()
                    val strokeColor = containerView.context.resources.getColor(R.color.sushi_blue_500)
                    val containerContext = containerView.context
                    // The border is drawn on the fab itself with a white fill and a blue stroke.
                    // The stroke width comes from dimen_point_five, or is 0 when the container
                    // context is null.
                    ViewUtils.setRoundedBorder(fab, color, cornerRadius, strokeColor,
                        if (containerContext != null) ViewUtils.getDimensionPixelSize(R.dimen.dimen_point_five, containerContext) else 0,
                        null)
                }
            }
            27 -> {
                val fragment = target as GiftCardBalanceFragment
                val items = it as ArrayList<UniversalRvData>?
                val swipeRefreshLayout = fragment.swipeRefreshLayout
                // The pull-to-refresh spinner is stopped on every emission, even when the list is
                // null.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
                if (items != null) {
                    // New items go in at position 0, ahead of existing ones. The loading view is
                    // hidden only when items arrive.
                    fragment.adapter?.addItemsAt(0, items)
                    fragment.loadingView?.visibility = View.GONE
                }
            }
            28 -> {
                val fragment = target as GiftCardClaimFragment
                val event = it as CommonsEvent
                // The refresh is forwarded only while the fragment is added and its activity is
                // neither finishing nor destroyed.
                val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity: Activity? = addedFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        // The cast throws ClassCastException when this value holds any other type.
                        val viewModel = fragment.vm.value as GiftCardBalanceViewModel
                        // Data that is not GenericRefreshData reaches onRefresh as null.
                        val refreshData = event.data as? GenericRefreshData
                        viewModel.onRefresh(refreshData)
                    }
                }
            }
            else -> {
                // Default branch, taken for every case id not listed above.
                val fragment = target as GiftCardLandingPageFragment
                val buttonData = it as ButtonData?
                var isButtonSet = false
                if (buttonData != null) {
                    fragment.ctaContainer?.visibility = View.VISIBLE
                    val ctaButton = fragment.ctaButton
                    if (ctaButton != null) {
                        // The button is set with dimen_0, and the flag records that the CTA was
                        // bound.
                        ctaButton.setButtonData(buttonData, R.dimen.dimen_0)
                        isButtonSet = true
                    }
                }
                // The container is hidden when the data is null or the button view is missing, so
                // an empty CTA container is never left visible.
                if (!isButtonSet) {
                    fragment.ctaContainer?.visibility = View.GONE
                }
            }
        }
    }
}
