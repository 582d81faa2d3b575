/*
 * Routes LiveData emissions to many unrelated screens, view holders and view models through one
 * Observer class, with an integer case number fixed at construction choosing the branch that runs.
 * On each emission onChanged casts the untyped target and the emitted value to the types that case
 * expects, then pushes the value into the target's views, adapters, counters or connection state.
 * Nothing checks at construction that the case number, target type and LiveData value type belong
 * together, so a mismatch shows up only as a ClassCastException when a value arrives. Any case
 * number not matched by 0 to 28 falls into the last branch, which treats the target as a
 * FeedbackActivity. Several branches check that the host activity is still alive before they touch
 * fragments or start work.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.lifecycle.Observer

import com.application.zomato.R
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import com.library.zomato.ordering.data.RecommendationsUpdateData
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.menucart.linkeddish.AddedLinkedDishInfoModel
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.viewmodels.MenuCartInteractions
import com.library.zomato.ordering.menucart.viewmodels.MenuItemViewModel
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.orderscheduling.data.ResponseData
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.library.zomato.ordering.searchv14.SearchAccessibilityDelegate
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetV2
import com.library.zomato.ordering.views.reviews.bottomsheet.ReviewResolutionBottomSheet
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.bottomsheets.ActionsBottomSheet
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.utils.ButtonUtils
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.RecordTouchListener
import com.zomato.chatsdk.activities.fragments.ParticipantInfoFragment
import com.zomato.chatsdk.chatcorekit.mqtt.MqttClientFactory
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatcorekit.network.response.PubsubInfo
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreHelper
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.chatsdk.curator.TimeAgoFormatter
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.gamification.trivia.lobby.TriviaLobbyFragment
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.rv.AddressRvHolder
import com.zomato.library.locations.address.v2.rv.LocationTagItemVH
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.photos.photos.view.ZGalleryPhotoRowData
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.mqtt.MqttConnectOptions
import com.zomato.mqtt.MqttSubscription
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantActivity
import com.zomato.reviewsFeed.feed.models.FeedUpdateEvent
import com.zomato.reviewsFeed.feed.ui.fragment.BaseFeedPostFragment
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedViewModel
import com.zomato.reviewsFeed.feedback.FeedbackActivity
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.ui.android.activities.phoneverification.PhoneCallVerificationRunnable
import com.zomato.ui.android.activities.phoneverification.PhoneVerificationService
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.commons.helpers.StringUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.AnimationUtility

/**
 * Shared observer whose behaviour is chosen by [caseId]; [target] is the owner the case works on.
 */
class LiveDataObserver(val target: Any, val caseId: Int) : Observer<Any?> {
    /**
     * Runs once per emission on the observing thread and returns nothing; all effects are side
     * effects on the target or on shared helpers such as ChatCoreHelper.
     */
    override fun onChanged(value: Any?) {
        // Each branch casts with a plain `as`, so the observer must be registered with the target
        // and value type that its case number expects.
        when (caseId) {
            0 -> {
                // Case 0 fills the checkout button from the emitted data, or hides it when the
                // emission is null.
                val targetObj = target as EDVReviewFragment
                val data = value as MenuCheckoutButtonData?

                targetObj.menuButton?.run {
                    // A null emission skips every setter and only hides the button, so the
                    // previous price and count stay on the hidden view.
                    if (data != null) {
                        val itemCountText = data.count
                        setItemCount(itemCountText, data.extraText, true)
                        setPrice(data.discountPrice)
                        setOldItemPrice(data.unitPrice)
                        setTax(StringUtils.safeString(data.taxes))
                        setNextPriceFooter(data.taxDisplayableText)
                        setCartMessage(StringUtils.safeString(data.message), data.positiveMessage)
                        setButtonEnabled(data.enabled, false)
                        // The next-step label is the fixed continue string on every non-null
                        // emission, whatever the data holds.
                        setNextMessage(ResourceUtils.getString(R.string.ui_kit_continue))

                        // Visibility is set after all fields are filled, so a shown button never
                        // displays stale values; when data.show is false the fields are still
                        // updated but the button stays GONE.
                        visibility = if (data.show) View.VISIBLE else View.GONE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            1 -> {
                // Case 1 ignores the emitted value, so any emission, null included, opens the
                // sheet.
                val targetObj = target as MenuCartActivity

                targetObj.apply {
                    // Showing is skipped once the activity is finishing or destroyed; there is no
                    // tag lookup, so two emissions while alive show two separate sheets.
                    if (!isFinishing && !isDestroyed) {
                        DineSuborderCartFragment().show(supportFragmentManager, "DineSuborderCartFragment")
                    }
                }
            }
            2 -> {
                // Case 2 pushes the emitted text, null included, into the error view with a fixed
                // red colour.
                val targetObj = target as MenuCustomizationFragment
                val textData = value as TextData?

                ViewUtils.setTextData(targetObj.getErrorTextView(),
                        ZTextData.create(23, textData, colorRes = R.color.sushi_red_500))
            }
            3 -> {
                val targetObj = target as MenuCartInteractions
                // The value is cast to a non-null Boolean, so this case expects the LiveData never
                // to emit null.
                targetObj.updateMenuState(value as Boolean)
            }
            4 -> {
                val targetObj = target as MenuSearchFragment

                val addItemResponse = value as AddedLinkedDishInfoModel?
                (targetObj.viewModel as? MenuItemViewModel)?.run {
                    onLinkedDishAdded(addItemResponse!!)
                }
            }
            5 -> {
                val targetObj = target as MenuItemViewModel
                val data = value as RecommendationsUpdateData

                // The three fields of the update are passed through unchanged; no filtering
                // happens here.
                targetObj.updateRecommendations(data.quantity, data.itemId, data.shouldIgnoreCartItemCount)
            }
            6 -> {
                val targetObj = target as OfferItemSelectionSheetFragment
                @Suppress("UNCHECKED_CAST")
                val cartResponses = value as List<UniversalRvData>?

                targetObj.run {
                    // Nothing happens when the sheet has no host activity or the activity is
                    // finishing.
                    if (activity != null && activity?.isFinishing == false) {
                        if (cartResponses.isNullOrEmpty()) {
                            // A null or empty list closes the sheet instead of showing an empty
                            // adapter; dismissAllowingStateLoss avoids the exception a plain
                            // dismiss throws after the host state is saved.
                            dismissAllowingStateLoss()
                        } else {
                            // A non-empty list replaces the adapter's data; a missing adapter
                            // drops the update.
                            adapter?.setData(cartResponses)
                        }
                    }
                }
            }
            7 -> {
                val targetObj = target as PromoFragmentV3
                val data = value as GenericBottomSheetData?
                targetObj.run {
                    // Null data, or a fragment no longer added to its host, makes the emission a
                    // no-op.
                    if (data != null && isAdded) {
                        val currentActivity = activity
                        if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                            // A sheet already attached under this tag is reused as it is, so data
                            // only reaches a newly created sheet, and only that one is shown.
                            val fragment = childFragmentManager.findFragmentByTag("GenericBottomSheetV2") as? BaseBottomSheetProviderFragment
                                ?: GenericBottomSheetV2.newInstance(data)

                            // The isAdded check stops a reused sheet from being shown a second
                            // time under the same tag.
                            if (!fragment.isAdded) fragment.show(childFragmentManager, "GenericBottomSheetV2")

                            (fragment as? GenericBottomSheetV2)?.setGenericBottomSheetEventListener(this)
                        }
                    }
                }
            }
            8 -> {
                // Case 8 drives phone verification: loading flag, error toast, success hand-off,
                // or the switch to call verification.
                val targetObj = target as CheckPhoneVerificationFragment
                @Suppress("UNCHECKED_CAST")
                val phoneError = value as Resource<VerifyPhoneResponse>?

                targetObj.run {
                    // A null resource is treated like an error, showing the generic retry message.
                    if (phoneError != null) {
                        val response = phoneError.data
                        when (phoneError.status) {
                            Resource.Status.LOADING -> {
                                // LOADING only raises the flag; no message is shown.
                                isLoading = true
                            }
                            Resource.Status.ERROR -> {
                                isLoading = false
                                // The server's message is preferred; a null response or an empty
                                // message falls back to the generic retry string.
                                val errorMsg =
                                    if (response != null && !TextUtils.isEmpty(response.message)) response.message
                                    else ResourceUtils.getString(R.string.error_try_again)
                                Toast.makeText(hostActivity, errorMsg, Toast.LENGTH_SHORT).show()
                            }
                            Resource.Status.SUCCESS -> {
                                isLoading = false
                                if (response != null) {
                                    // A response status of 1 hands phone and country to the host,
                                    // which must be a PersonalDetailsActivity or the cast throws.
                                    if (response.status == 1) {
                                        (hostActivity as PersonalDetailsActivity).onPhoneVerified(phoneNumber, countryId)
                                    } else if ("call".equals(verificationMode, ignoreCase = true)) {
                                        val phone = phoneNumber
                                        val country = countryId
                                        // Pending handler work is cleared first, so a check
                                        // scheduled by an earlier attempt does not run next to the
                                        // one started below.
                                        handler.removeCallbacksAndMessages(null)
                                        // The Retrofit service is created once and kept on the
                                        // fragment for later attempts.
                                        if (phoneVerificationService == null) {
                                            phoneVerificationService =
                                                RetrofitHelper.createService(PhoneVerificationService::class.java)
                                        }
                                        // Any in-flight verification call is cancelled before a
                                        // new check begins.
                                        phoneVerificationCall?.cancel()
                                        // The runnable is created only when absent, so it keeps
                                        // the phone and country captured when it was first built.
                                        if (callVerificationRunnable == null) {
                                            callVerificationRunnable = PhoneCallVerificationRunnable(this, phone, country)
                                        }
                                        // The start time is stamped immediately before the check
                                        // starts, so it marks the beginning of this attempt.
                                        callStartTime = System.currentTimeMillis()
                                        startCallVerificationCheck()
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    } else {
                        // Reached only for a null resource; the loading flag is cleared so the
                        // screen does not stay busy.
                        isLoading = false
                        Toast.makeText(hostActivity, ResourceUtils.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            9 -> {
                OrderScheduleSelectorFragment.handleResponseData(target as OrderScheduleSelectorFragment, value as ResponseData?)
            }
            10 -> {
                // Case 10 updates search suggestions, applying results only while the search bar
                // holds a non-blank query.
                val targetObj = target as AutoSuggestionV14Fragment
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<List<UniversalRvData>>?

                val queryText = targetObj.autoSuggestionHost?.getSearchBar()?.text
                // A missing host or search bar counts as an empty query, which suppresses shimmer,
                // results and the error state below.
                val isNonEmptyQuery = queryText != null && !AutoSuggestionV14Fragment.isQueryBlank(queryText)

                // A null resource gives a null subject, which only the empty else branch matches.
                when (resource?.status) {
                    Resource.Status.LOADING -> {
                        if (isNonEmptyQuery) {
                            targetObj.hideErrorState()
                            targetObj.setShimmerVisibility(true)
                        }
                    }
                    Resource.Status.SUCCESS -> {
                        targetObj.hideErrorState()
                        // With a blank query the results are dropped, so a late response for an
                        // old query does not refill the list after it was cleared.
                        val searchResults = resource.data?.takeIf { isNonEmptyQuery }

                        searchResults?.run {
                            targetObj.let {
                                // The layout animation is attached before setData so the newly
                                // bound rows play it.
                                val controller = AnimationUtils.loadLayoutAnimation(it.context, R.anim.layout_animation_fall_up)
                                it.searchRecyclerView.layoutAnimation = controller
                                it.searchRecyclerView.setAccessibilityDelegate(SearchAccessibilityDelegate())
                                it.adapter?.setData(this)
                                // The first-result callback fires only for a non-empty list; an
                                // empty success still replaces the adapter data.
                                if (this.size > 0) {
                                    it.onFirstResultLoaded(this[0])
                                }
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // The error view appears only when the error carries no data and a query
                        // is present; an error that still has data leaves the current list
                        // visible.
                        if (resource.data == null && isNonEmptyQuery) {
                            targetObj.showErrorState()
                        }
                    }
                    else -> {
                    }
                }
            }
            11 -> {
                val targetObj = target as AutoSuggestionTabsFragment
                // Case 11 ignores the emitted value and reads the view model's selected tab; when
                // none is selected, the default tab is selected.
                val resource = targetObj.viewModel?.selectedTab?.value as BaseTabSnippet?
                resource ?: targetObj.selectDefaultTab()
            }
            12 -> {
                val targetObj = target as ReviewResolutionBottomSheet
                val resource = value as ButtonData?
                if (resource == null) {
                    // A null button hides the whole container.
                    targetObj.getButtonContainer().visibility = View.GONE
                } else {
                    // The container is disabled and made unclickable before the button is rebuilt,
                    // so the shown button cannot be tapped.
                    targetObj.getButtonContainer().isEnabled = false
                    targetObj.getButtonContainer().isClickable = false
                    val container = targetObj.getButtonContainer() as? ViewGroup
                    // A fresh ButtonData copies only text, size and type, with a fixed grey
                    // background; every other field of the emitted button is left out.
                    val uiConfig = ButtonData()
                    with(uiConfig) {
                        text = resource.text
                        size = resource.size
                        type = resource.type
                        bgColor = ColorData("grey", "500")
                    }
                    // If the container is not a ViewGroup, the safe cast yields null and that null
                    // is what setupButton receives.
                    ButtonUtils.setupButton(container, uiConfig)
                    targetObj.getButtonContainer().visibility = View.VISIBLE
                }
            }
            13 -> {
                val targetObj = target as FullScreenVideoPlayer2Activity
                // Case 13 ignores null sizes; post defers updateSize to a later pass of the UI
                // thread's message queue instead of running it inside this callback.
                val resource = value as Int?
                resource?.run { targetObj.rv.post { targetObj.updateSize(this) } }
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                ZomatoAwardsFragment.handleAwardsResource(target as ZomatoAwardsFragment, value as Resource<List<UniversalRvData>>?)
            }
            15 -> {
                // Case 15 hands the scratch card data to the fragment's static handler.
                ReferralScratchCardFragment.handleScratchCardData(target as ReferralScratchCardFragment, value as ReferralScratchCardData?)
            }
            16 -> {
                val targetObj = target as AudioInputBottomSheetChatSDKFragment
                // Case 16 picks the icon and the visibility of timer and wave from four integer
                // cases; null and every unmatched number fall into the last branch.
                val value = value as Int?

                if (value != null && value == 1) {
                    targetObj.actionIcon?.setText(AtomicLibInit.getString(R.string.icon_font_mer_pause))
                    targetObj.actionIcon?.visibility = View.VISIBLE
                    targetObj.recordingTimer?.visibility = View.GONE
                    targetObj.recordingWave?.visibility = View.GONE
                } else if (value != null && value == -2) {
                    targetObj.actionIcon?.setText(AtomicLibInit.getString(R.string.icon_font_download))
                    targetObj.actionIcon?.visibility = View.VISIBLE
                    targetObj.recordingTimer?.visibility = View.GONE
                    targetObj.recordingWave?.visibility = View.GONE
                } else if (value != null && value == 99) {
                    // Only this case hides the action icon and shows the recording timer and wave;
                    // the other three do the opposite.
                    targetObj.actionIcon?.setText(AtomicLibInit.getString(R.string.icon_font_square_box))
                    targetObj.actionIcon?.visibility = View.GONE
                    targetObj.recordingTimer?.visibility = View.VISIBLE
                    targetObj.recordingWave?.visibility = View.VISIBLE
                } else {
                    // The fallback branch, including a null value, shows the play icon.
                    targetObj.actionIcon?.setText(AtomicLibInit.getString(R.string.icon_font_play))
                    targetObj.actionIcon?.visibility = View.VISIBLE
                    targetObj.recordingTimer?.visibility = View.GONE
                    targetObj.recordingWave?.visibility = View.GONE
                }
                // A new touch listener built with the same value, possibly null, replaces the old
                // one on every emission.
                targetObj.actionButton?.setOnTouchListener(RecordTouchListener(value))
            }
            17 -> {
                val targetObj = target as ParticipantInfoFragment
                // Case 17 casts the value to a non-null response, so the LiveData must not emit
                // null here.
                val apiState = value as ChatCoreBaseResponse<*>
                targetObj.run {
                    when (apiState.status) {
                        ChatCoreApiStatus.LOADING -> {
                            progressBar.setVisibility(View.VISIBLE)
                        }
                        ChatCoreApiStatus.SUCCESS -> {
                            progressBar.setVisibility(View.GONE)
                            // SUCCESS builds the participant list only when a view model exists,
                            // but the MQTT subscriptions below are set up either way.
                            val participantList = apiState.data as ParticipantList?
                            when {
                                viewModel != null -> {
                                    val participantInfoItems = participantList?.let { list ->
                                        list.participants.orEmpty().mapNotNull { participant ->
                                            // Last seen text is only shown for participants that are offline with a known time
                                            val lastSeenTime = participant.presence?.currentStatus?.let { currentStatus ->
                                                if (currentStatus.status != 1 && currentStatus.lastSeenTime != 0L) {
                                                    participant.presence?.currentStatus?.lastSeenTime?.let { TimeAgoFormatter.getLastSeenText(it) }
                                                } else {
                                                    null
                                                }
                                            }

                                            val userId = participant.userId
                                            val photoUrl = participant.photoUrl
                                            val name = participant.name
                                            val clientId = participant.clientId
                                            // Participants missing any of user id, photo URL, name
                                            // or client id are dropped by mapNotNull and never
                                            // reach the adapter.
                                            if (userId != null && photoUrl != null && name != null && clientId != null) {
                                                val ownerData = OwnerData(
                                                    ownerType = if (ChatUtils.isCurrentUser(participant.clientId, participant.userId)) OwnerType.SENDER else OwnerType.RECEIVER,
                                                    id = clientId,
                                                    rsId = userId,
                                                    img = ImageData(photoUrl),
                                                    label = TextData(name)
                                                )

                                                // A participant counts as online only for presence
                                                // status 1; missing presence counts as offline.
                                                val isOnline =
                                                    participant.presence?.currentStatus?.status == 1

                                                ParticipantInfoItemData(
                                                    owner = ownerData,
                                                    status = lastSeenTime ?: TextData(null),
                                                    isOnline = isOnline,
                                                    topic = participant.presence?.presencePubsubInfo?.topic
                                                )
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                    // A null participant list leaves the adapter and member count
                                    // untouched; otherwise the adapter is cleared and refilled,
                                    // not appended to.
                                    participantInfoItems?.let { items ->
                                        participantAdapter.clearItems()
                                        HelperAdapter.appendItems(participantAdapter, items)
                                        // The member count is the size after filtering; for
                                        // example five participants with one lacking a name show a
                                        // count of four.
                                        val membersText = ChatSdk.getContext().resources
                                            .getString(R.string.chat_sdk_members, items.size)
                                        ViewUtils.setTextData(numberOfParticipants,
                                            ZTextData.create(24, text = membersText, colorRes = R.color.sushi_grey_800))
                                        numberOfParticipants.visibility = View.VISIBLE
                                    }
                                }
                            }
                            // Pubsub info is taken from every participant, including ones filtered
                            // out of the adapter above; a null list gives no subscriptions.
                            val pubsubInfoList: List<PubsubInfo?> = participantList?.participants?.map {
                                it.presence?.presencePubsubInfo
                            } ?: emptyList()

                            (arguments?.getSerializable("ARG_MQTT_AUTH_DATA") as? MqttAuthData)?.let {
                                val subscriptions = ArrayList<MqttSubscription>()
                                pubsubInfoList.forEach { info ->
                                    val topic = info?.topic
                                    val qos = info?.qos
                                    // Entries without both topic and QoS are skipped instead of
                                    // subscribing with partial data.
                                    if (topic != null && qos != null) {
                                        subscriptions.add(MqttSubscription(topic, qos))
                                    }
                                }
                                activity?.let { activity ->
                                    when {
                                        // The client is fetched and subscribed only while the
                                        // activity is alive; the fragment itself goes in as the
                                        // second argument.
                                        !activity.isFinishing && !activity.isDestroyed -> {
                                            val mqttClient = MqttClientFactory.getClient(activity)
                                            mqttClient.subscribe(
                                                subscriptions,
                                                targetObj,
                                                MqttConnectOptions(
                                                    user = it.mqttUserName,
                                                    password = it.mqttPassword,
                                                    keepAliveInterval = it.keepAliveTime
                                                ),
                                                null,
                                                null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        ChatCoreApiStatus.ERROR -> {
                            // ERROR only hides the progress bar; the previous list stays.
                            progressBar.setVisibility(View.GONE)
                        }
                        ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                            // A logout error leaves the progress bar as it is and only notifies
                            // the logout helper, if one is set.
                            logoutHelper?.onLogout()
                        }
                        else ->  { }
                    }
                }
            }
            18 -> {
                val targetObj = target as CallbackActivityVM
                // Case 18 expects a non-null event; data that is not a ZMqttEvent is ignored.
                val value = value as CommonsEvent
                val targetEvent = value.data as? ZMqttEvent
                targetEvent?.run {
                    when (this) {
                        is ZMqttEvent.ConnectedEvent -> {
                            // A successful connection resets the retry counter so later retries
                            // start from zero.
                            targetObj.mqttRetryCount = 0
                            ChatCoreHelper.setMqttConnected(true)
                        }
                        is ZMqttEvent.RetryEvent -> {
                            // The counter is incremented before the comparison; with a maximum of
                            // 3, the fourth retry event is the first to switch to polling.
                            if (++targetObj.mqttRetryCount > ChatConstants.maxMqttRetryCount) {
                                targetObj.switchToPolling()
                            }
                        }
                        is ZMqttEvent.ConnectionStatusEvent -> {
                            // The shared connected flag changes only when the event asks for an
                            // update.
                            if (shouldUpdate) {
                                ChatCoreHelper.setMqttConnected(isConnected)
                            }
                        }
                        is ZMqttEvent.DisconnectedEvent -> {
                            // The local flag is cleared before choosing between another MQTT
                            // attempt and polling.
                            targetObj.isMqttConnected = false
                            if (!targetObj.shouldRetryMqtt()) {
                                targetObj.switchToPolling()
                            } else {
                                targetObj.retryMqttConnection()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            19 -> {
                val targetObj = target as CrystalFragmentV2VMImpl
                // Case 19 reacts to three string events; any other string, or data that is not a
                // String, is ignored.
                val value = value as CommonsEvent
                when (value.data as? String) {
                    "connect_fail" -> {
                        // After two failed connection attempts fall back to polling
                        if (++targetObj.mqttFailureCount == 2) {
                            // The counter is reset to zero when the fallback starts, so the next
                            // two failures are needed to trigger it again.
                            targetObj.mqttFailureCount = 0
                            targetObj.disconnectMqtt()
                            // Polling starts with zero delay, and the polling task is also posted
                            // to run after 4000 ms.
                            targetObj.startPolling(0L, "MQTT_POLLING", false)
                            targetObj.getPollingHandler().postDelayed(targetObj.pollingTask, 4000L)
                        }
                    }
                    "connected" -> {
                        // A connection clears every pending polling callback and resets the
                        // failure count.
                        targetObj.getPollingHandler().removeCallbacksAndMessages(null)
                        targetObj.getPollingHandler().removeCallbacks(targetObj.pollingTask)
                        targetObj.mqttFailureCount = 0
                    }
                    "disconnected" -> {
                        // Only the connected state is updated on disconnect; polling is not
                        // started here.
                        targetObj.mqttConnected.value = false
                    }
                }
            }
            20 -> {
                val targetObj = target as TriviaLobbyFragment
                val value = value as CommonsEvent?
                value?.run {
                    // Case 20 refetches on any non-null event and ignores its content.
                    targetObj.getViewModel().fetchData()
                }
            }
            21 -> {
                val targetObj = target as LocationTagItemVH
                val value = value as AddressTag?
                targetObj.toggleButton.setSelectedState(value == targetObj.tagData?.addressTag)
            }
            22 -> {
                val targetObj = target as AddressRvHolder
                val value = value as Boolean?
                if (value == true) {
                    targetObj.animatedView.visibility = View.VISIBLE
                    AnimationUtility.animateIn(targetObj.animatedView)
                } else {
                    targetObj.animatedView.visibility = View.GONE
                }
            }
            23 -> {
                val targetObj = target as SaveSharedAddressActivity
                val value = value as String?

                targetObj.binding?.addressText?.text = value
            }
            24 -> {
                val targetObj = target as MediaPreviewActivity
                // Case 24 ignores the emitted value and reads the current overlay data from the
                // view model.
                targetObj.binding.overlay.setItem(targetObj.viewModel.overlayData.value)
            }
            25 -> {
                val targetObj = target as WriteReviewFragment
                @Suppress("UNCHECKED_CAST")
                val value = value as ArrayList<Photo>?
                val imagesRow = targetObj.binding?.galleryPhotoRow
                imagesRow?.let {
                    // Null and empty lists both hide the gallery container.
                    if (value.isNullOrEmpty()) {
                        it.setGalleryContainerVisibility(View.GONE)
                    } else {
                        it.setGalleryContainerVisibility(View.VISIBLE)
                    }
                    // A null list is replaced by an empty one, so the row never receives null
                    // data.
                    it.setData(ZGalleryPhotoRowData(value ?: ArrayList()))
                }
            }
            26 -> {
                val targetObj = target as ChooseRestaurantActivity
                val value = value as Boolean?
                targetObj.binding.loaderView.setLoaderVisible(value)
            }
            27 -> {
                val targetObj = target as BaseFeedPostFragment<*>
                val nextPageActionSheetData = value as NextPageActionSheetData?

                val fragMan = targetObj.childFragmentManager
                // Each emission builds a new sheet with the data under "model_data" and shows it
                // in the child fragment manager; there is no check for one already shown under the
                // same tag.
                val extras = Bundle().apply { putSerializable("model_data", nextPageActionSheetData!!) }
                val actionsBS = ActionsBottomSheet().apply { arguments = extras }
                actionsBS.show(fragMan, "ActionsBottomSheet")
            }
            28 -> {
                val targetObj = target as BaseFeedViewModel
                val value = value as CommonsEvent
                when (val data = value.data) {
                    is FeedUpdateEvent -> {
                        // Only FeedUpdateEvent data is forwarded; postValue allows the update from
                        // any thread, and every other event type is ignored.
                        targetObj.feedUpdateEvent.postValue(data)
                    }
                }
            }

            else -> {
                // Every case number not listed above lands here and expects a FeedbackActivity
                // with photo click data.
                val targetObj = target as FeedbackActivity
                val feedbackPhotoClickEventData = value as PhotoClickEventData
                // The media picker opens only when the event carries a non-null photo list.
                feedbackPhotoClickEventData.list?.let {
                    val extraData = feedbackPhotoClickEventData.extraData
                    val intent = Intent(targetObj, SelectMediaActivity::class.java)
                    intent.putExtra("source", SelectMediaSource.WRITE_REVIEW)
                    intent.putExtra("selected_media_photo_list", it)
                    intent.putExtra("SHOW_PREVIEW", true)
                    intent.putExtra("extra", extraData)
                    // The result returns to the activity's onActivityResult under this request
                    // code, which that handler must match.
                    targetObj.startActivityForResult(intent, 6969)
                }
            }
        }
    }
}
