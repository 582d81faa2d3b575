/*
 * Routes LiveData updates from many unrelated screens and view models through one Observer. The
 * constructor fixes a target object and an integer case. Each onChanged call casts the target, and
 * usually the emitted value, to the types that case expects, then updates views, posts LiveData
 * values or starts activities. Cases share no state with one another: each touches only its own
 * target plus global helpers such as preferences, network checks and the chat connection flag. A
 * caseIndex that does not match the real target or value type fails at the cast, and any index
 * outside 0 to 28 reaches the last branch, which treats the target as a BaseFeedViewModel.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.brandreferral.view.DispatchingOverlayClickListener
import com.library.zomato.commonskit.phoneverification.model.VerifyCodeResponse
import com.library.zomato.ordering.gifting.GiftingFragment
import com.library.zomato.ordering.home.ZomatoLiveHomeListFragment
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.menucart.rv.viewholders.MultiActionClickListener
import com.library.zomato.ordering.menucart.viewmodels.MenuTabFragmentViewModelImpl
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import com.library.zomato.ordering.review.RatingFormBottomSheet
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetV2
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.chatsdk.chatcorekit.tracking.ChatCoreTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreHelper
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.locations.share.SharedAddressAction
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantActivity
import com.zomato.reviewsFeed.feed.models.DeleteCommentPayload
import com.zomato.reviewsFeed.feed.models.RemoveLastItemPayload
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.ui.fragment.BaseFeedFragment
import com.zomato.reviewsFeed.feed.ui.fragment.BaseFeedPostFragment
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedViewModel
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.RestaurantRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.utils.ActivityUtils2
import com.zomato.ui.lib.utils.RatingUtils

/**
 * Observer shared by several screens; [caseIndex] selects which screen's update logic runs on [target].
 */
class DispatchingObserver(
  val target: Any?,
  val caseIndex: Int
) : Observer<Any?> {
  /**
   * Reads target into a local once, then picks exactly one branch by caseIndex; every branch after
   * the match is skipped.
   */
  override fun onChanged(value: Any?) {
    val owner = this.target
    when(this.caseIndex) {
    0 -> {
        val fragment = owner as DineWelcomeFragment
        // The emitted overlay object itself is modified before it is handed to the overlay, so any
        // other holder of the same instance also sees size type 5.
        val data = value as NitroOverlayData
        data.setSizeType(5)
        fragment.overlay.setItem(data)
      }
    1 -> {
        val fragment = owner as GiftingFragment
        @Suppress("UNCHECKED_CAST")
        val list = value as List<UniversalRvData>?
        fragment.adapter?.setData(list!!)
      }
    // Null events are forwarded unchanged; the static handler receives the fragment explicitly
    // instead of being called on it.
    2 -> ZomatoLiveHomeListFragment.handleEvent(owner as ZomatoLiveHomeListFragment, value as CommonsEvent?)
    3 -> InstructionsFragment.handleImageData(owner as InstructionsFragment, value as ImageData?)
    4 -> {
        val impl = owner as MenuTabFragmentViewModelImpl
        // A missing FAB data, tooltip config or TTL resolves to 0, which turns the tour check off.
        val ttlInDays: Long = impl.getFabButtonData()?.value?.tooltipConfig?.tooltipTtlInDays ?: 0L
        // The FAB tour is due once its tooltip TTL has passed since it was last shown
        val isTourDue = if (ttlInDays != 0L) {
          val lastShownTime = BasePreferencesManager.getLong("last_fab_tour_shown_time_in_mill_sec", 0L)
          val currentTimeMillis = System.currentTimeMillis()
          // Converts days to milliseconds at 86,400,000 per day, e.g. a TTL of 3 days gives
          // 259,200,000 ms.
          val ttlInMillis = ttlInDays * 86400000
          // With no stored timestamp the last-shown time defaults to 0, so any positive TTL is
          // already past; otherwise the tour is due only once the current time exceeds the
          // last-shown time plus the TTL.
          ttlInMillis != 0L && lastShownTime + ttlInMillis < currentTimeMillis
        } else {
          false
        }
        // The tour is posted only when no blocker data is present, no blocker event is pending and
        // the menu lists no blocker items; postValue hands the true to the main thread.
        if (isTourDue && impl.tourBlockerData.value == null && impl.getTourBlockerEvent().value == null) {
          val blockerItems = impl.getMenuData().menuInfo?.blockerItems
          if (ListUtils.isEmpty(blockerItems)) {
            impl.getShowFabTour().postValue(true)
          }
        }
      }
    5 -> {
        // takeIf yields null for a detached fragment, so the activity is null and the action is
        // not resolved.
        val fragment = (owner as PromoFragmentV3).takeIf { it.isAdded }
        val data = value as ActionItemData?
        val activity = fragment?.activity
        // The action is resolved only while the host activity is neither finishing nor destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
          CrystalActionUtils.resolveActionItem(data, activity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
      }
    6 -> {
        val fragment: BasePhoneVerificationFragment = owner as CheckPhoneVerificationFragment
        @Suppress("UNCHECKED_CAST")
        val resource = value as Resource<VerifyCodeResponse>?
        if (resource != null) {
          when (resource.status) {
            Resource.Status.LOADING -> {
              val savedPhone = fragment.savedPhoneNumber
              // The spinner appears only when there is no non-blank saved number or the user is
              // changing numbers, so re-verifying a saved number shows no progress container.
              if (savedPhone == null || savedPhone.trim().isEmpty() || fragment.isChangingNumber) {
                fragment.rootView.findViewById<View>(R.id.progress_bar_container).setVisibility(View.VISIBLE)
              }
            }
            Resource.Status.ERROR -> {
              val response = resource.data
              val errorText = ResourceUtils.getString(R.string.error_try_again)
              // Uses the server message when present and non-empty, otherwise the generic retry
              // string.
              val message = if (response != null && !TextUtils.isEmpty(response.message)) response.message else errorText
              Toast.makeText(fragment.hostActivity, message, Toast.LENGTH_LONG).show()
              fragment.rootView.findViewById<View>(R.id.progress_bar_container).setVisibility(View.GONE)
            }
            Resource.Status.SUCCESS -> {
              val response = resource.data
              // The progress container is hidden on every success, whether or not a response body
              // arrived.
              fragment.rootView.findViewById<View>(R.id.progress_bar_container).setVisibility(View.GONE)
              if (response != null) {
                val savedPhone = fragment.savedPhoneNumber
                // The toast, the callback and the keyboard hide share the same saved-number
                // condition as the loading state.
                if (savedPhone == null || savedPhone.trim().isEmpty() || fragment.isChangingNumber) {
                  val message = if (!TextUtils.isEmpty(response.message)) response.message
                      else ResourceUtils.getString(R.string.phone_verified)
                  Toast.makeText(fragment.hostActivity, message, Toast.LENGTH_LONG).show()
                  (fragment.hostActivity as PersonalDetailsActivity).onPhoneVerified(fragment.phoneNumber, fragment.countryId)
                  ZUtil.hideKeyboard(fragment.hostActivity)
                }
              }
            }
            else -> Unit
          }
        } else {
          // A null resource is handled like an error with no body: generic retry toast and hidden
          // progress container.
          Toast.makeText(fragment.hostActivity, ResourceUtils.getString(R.string.error_try_again), Toast.LENGTH_LONG).show()
          fragment.rootView.findViewById<View>(R.id.progress_bar_container).setVisibility(View.GONE)
        }
      }
    7 -> {
        val fragment = owner as OrderScheduleSelectorFragment
        val data = value as NitroOverlayData?
        if (data != null) {
          // A null overlay keeps its previous item; only its visibility changes below.
          fragment.parentOverlay.setItem(data)
        }
        // Only overlay type 1 makes the overlay visible; any other type, or null data, hides it.
        if (data?.overlayType != 1) {
          fragment.parentOverlay.setVisibility(View.GONE)
        } else {
          fragment.parentOverlay.setVisibility(View.VISIBLE)
        }
      }
    8 -> {
        val fragment = owner as RatingFormBottomSheet
        val data = value as PhotoClickEventData
        val photos = data.list
        // Nothing is launched when the click event carries no photo list.
        if (photos != null) {
          val extraData = data.extraData
          val intent = Intent(fragment.context, SelectMediaActivity::class.java)
          intent.putExtra("source", SelectMediaSource.WRITE_REVIEW)
          intent.putExtra("selected_media_photo_list", photos)
          intent.putExtra("SHOW_PREVIEW", true)
          intent.putExtra("extra", extraData)
          // The result comes back to the sheet's onActivityResult under request code 6969.
          fragment.startActivityForResult(intent, 6969)
        }
      }
    9 -> {
        val fragment = owner as AutoSuggestionV14Fragment
        // Both null and false hide the loader; only an explicit true shows it.
        if (value as Boolean? == true) {
          fragment.showLoader()
        } else {
          fragment.hideLoader()
        }
      }
    10 -> {
        val fragment = owner as AutoSuggestionTabsFragment
        val resource = value as Resource<*>?
        when (resource?.status) {
          Resource.Status.SUCCESS -> {
            fragment.overlay?.setVisibility(View.GONE)
            // A missing view model, tab data or item list counts as 0 tabs.
            val tabCount = (fragment.viewModel?.tabSnippetData?.value as BaseTabSnippet?)?.items?.size ?: 0
            // Shows the tab strip only for two or more tabs, e.g. 3 items show tabsContainer while
            // 1 item shows contentContainer alone.
            if (tabCount > 1) {
              fragment.tabsContainer?.setVisibility(View.VISIBLE)
            } else {
              fragment.contentContainer?.setVisibility(View.VISIBLE)
            }
            // The overlay type is reset after hiding, so a later LOADING or ERROR sets it again
            // from scratch.
            fragment.overlay?.setOverlayType(0)
          }
          Resource.Status.LOADING -> {
            fragment.overlay?.let { overlay ->
              val overlayData = NitroOverlayData()
              overlayData.setOverlayType(2)
              overlayData.setProgressBarType(0)
              overlayData.setSizeType(1)
              overlay.setItem(overlayData)
            }
            fragment.tabsContainer?.setVisibility(View.GONE)
            fragment.overlay?.setVisibility(View.VISIBLE)
          }
          Resource.Status.ERROR -> {
            fragment.overlay?.let { overlay ->
              val overlayData = NitroOverlayData()
              overlayData.setSizeType(5)
              overlayData.setOverlayType(1)
              val noContentViewData = NoContentViewData()
              // The empty-state type is chosen by whether the network is available at the moment
              // of the error.
              if (NetworkUtils.isNetworkAvailable()) {
                noContentViewData.type = 1
              } else {
                noContentViewData.type = 0
              }
              overlayData.setNoContentViewData(noContentViewData)
              overlay.setItem(overlayData)
            }
            // Clicks on the error overlay go to DispatchingOverlayClickListener with case 3 for
            // this fragment.
            fragment.overlay?.setOverlayClickInterface(DispatchingOverlayClickListener(fragment, 3))
            fragment.tabsContainer?.setVisibility(View.GONE)
            fragment.overlay?.setVisibility(View.VISIBLE)
          }
          else -> Unit
        }
      }
    11 -> AutoSuggestViewModel.onListChanged(owner as AutoSuggestViewModel, value as List<*>?)
    12 -> {
        val fragment = owner as SmartMenuFragment
        // A null value is ignored, so onItemsUpdated is not called for it.
        if (value != null) {
          fragment.adapter?.items?.forEachIndexed { index, item ->
            val data = item as UniversalRvData
            // Every adapter item is tested against the same emitted value, and each match is
            // notified with that value as payload so the holder can apply a partial rebind instead
            // of a full one.
            if (fragment.menuViewModel?.getItemUpdateHelper()?.shouldUpdateItem(data, value) == true) {
              fragment.adapter?.notifyItemChanged(index, value)
            }
          }
          // Runs once after the scan, even when no item matched or the adapter is absent.
          fragment.onItemsUpdated()
        }
      }
    13 -> (owner as GenericBottomSheetV2).dismissBottomSheet()
    14 -> BaseGenericFormActivity.handleEvent(owner as BaseGenericFormActivity)
    15 -> {
        val fragment = owner as HomeListGenericHeaderFragment
        @Suppress("UNCHECKED_CAST")
        val resource = value as Resource<Any?>
        when (resource.status) {
          Resource.Status.SUCCESS -> fragment.onDataLoaded(resource)
          Resource.Status.ERROR -> fragment.showErrorState()
          Resource.Status.LOADING -> fragment.showLoadingState()
          else -> Unit
        }
      }
    16 -> {
        val sheet = owner as BaseGenericBottomSheet
        val data = value as ZTextData
        // Clickability defaults to false when the text data leaves it unset.
        ViewUtils2.setTextData(sheet.bottomText1, data, isClickable = data.isClickable ?: false,
            markdownVersion = data.markdownVersion)
        val textAlignment = data.textAlignment
        // Text is centred when no alignment is given.
        sheet.bottomText1.setGravity(if (textAlignment != null) ViewUtils2.getGravityForAlignment(textAlignment) else Gravity.CENTER)
      }
    17 -> (owner as GenericListingFragment).setHeaderData(value as HeaderData?)
    18 -> {
        val sheet = owner as BaseOTPBottomSheet
        val seconds = value as Long?
        if (seconds == null || seconds != -1L) {
          sheet.resendOTPButton.setButtonEnabled(false)
          val button = sheet.resendOTPButton
          // The button was just disabled, so the enabled flag passed is false; e.g. 30 seconds
          // shows the timer text followed by "30s".
          BaseOTPBottomSheet.updateButton(button, button.isButtonEnabled() == true, "text", "medium",
              sheet.resendTimerText + " " + seconds + "s")
        } else {
          // -1 marks the end of the countdown and re-enables resend.
          sheet.resendOTPButton.setButtonEnabled(true)
          val button = sheet.resendOTPButton
          BaseOTPBottomSheet.updateButton(button, button.isButtonEnabled() == true, "text", "medium", "Resend OTP")
        }
      }
    19 -> (owner as AudioInputBottomSheetChatSDKFragment).spokenTextView?.setText(value as String?)
    20 -> {
        val vm = owner as ChatSDKMainActivityVM
        // Events whose data is not a ZMqttEvent are ignored.
        val event = (value as CommonsEvent).data as? ZMqttEvent
        if (event != null) {
          if (event is ZMqttEvent.ConnectedEvent) {
            // A successful connection clears the retry counter so later failures start counting
            // from zero.
            vm.mqttRetryCount = 0
            ChatCoreHelper.setMqttConnected(true)
          } else if (event is ZMqttEvent.RetryEvent) {
            // The counter increments before the compare, so with a maximum of 3 the fourth retry
            // triggers the fallback.
            if (++vm.mqttRetryCount > ChatConstants.maxMqttRetryCount) {
              vm.fallbackFromMqtt()
            }
          } else if (event is ZMqttEvent.ConnectionStatusEvent) {
            // Connection status events change the global flag only when marked for update.
            if (event.shouldUpdate) {
              ChatCoreHelper.setMqttConnected(event.isConnected)
            }
          } else if (event is ZMqttEvent.DisconnectedEvent) {
            vm.isMqttConnected = false
            // With MQTT disabled, a disconnect falls back at once instead of attempting
            // reconnection.
            if (vm.isMqttEnabled()) {
              // The reconnecting UI is requested only once it is not already showing.
              if (ChatConstants.mqttReconnectUiEnabled && !vm.isReconnectingShown) {
                vm.showReconnecting.postValue(true)
              }
              var isNetworkConnected = true
              try {
                // "connectivity" is the platform connectivity service name; a missing manager or
                // no active network counts as offline.
                val manager = ChatSdk.getContext().getSystemService("connectivity") as? ConnectivityManager
                val info = manager?.activeNetworkInfo
                if (info == null || !info.isConnected) {
                  isNetworkConnected = false
                }
              } catch (e: Exception) {
                ChatCoreTracker.logException(e, true)
                isNetworkConnected = false
              }
              // When online and the reconnect UI is on, nothing more happens here and the
              // reconnecting state stays shown; otherwise the disconnect handler runs.
              if (!isNetworkConnected || !ChatConstants.mqttReconnectUiEnabled) {
                vm.onMqttDisconnected()
              }
            } else {
              vm.fallbackFromMqtt()
            }
          }
        }
      }
    21 -> {
        val impl = owner as CrystalFragmentV3VMImpl
        val it = value as CommonsEvent
        // A non-Int event payload gives a null score, which is handled like a nonzero score below.
        val crystalScoreInt = it.data as? Int
        (impl.crystalResponseLiveData.getValue() as
          CrystalResponseV2?)?.items?.forEach { crystalSnippetData ->
          if ((crystalScoreInt == null || crystalScoreInt != 0) &&
              crystalSnippetData.snippetConfig?.identifier == impl.crystalScoreSnippetId) {
            (crystalSnippetData.snippetData as? CrystalSnippetDataType2)?.let {
                crystalSnippetDataType2 ->
              val scale = V2TagRatingData()
              // A null score is coloured as 0 and leaves the title text null.
              val baseColor = RatingUtils.getRatingBgColor(crystalScoreInt ?: 0)
              scale.bgColor = baseColor
              scale.titleData = TextData(crystalScoreInt?.toString())
              scale.iconData = IconData("e905", color = ColorData("white", "500"))
              crystalSnippetDataType2.ratingSnippet = RatingSnippetItemData("tag_v2", scale)
              // setValue on LiveData must run on the main thread, so this branch depends on events
              // arriving there.
              impl.snippetUpdateEvent.setValue(ConsumableEvent(crystalSnippetDataType2))
            }
            return@forEach
          }
          // Past this point only a score of exactly 0 remains.
          if (crystalScoreInt == null || crystalScoreInt != 0) {
            return@forEach
          }
          val snippetConfig = crystalSnippetData.snippetConfig
          val identifier = snippetConfig?.identifier
          val identifier2 = impl.restaurantRatingSnippetId
          // Items matching neither the restaurant rating id nor the secondary rating id are
          // skipped.
          if (identifier != identifier2) {
            val snippetConfig2 = crystalSnippetData.snippetConfig
            val identifier3 = snippetConfig2?.identifier
            val identifier4 = impl.secondaryRatingSnippetId
            if (identifier3 != identifier4) {
              return@forEach
            }
          }
          (crystalSnippetData.snippetData as? RestaurantRatingSnippetData)?.let { restaurantRatingSnippetData ->
            restaurantRatingSnippetData.rating?.value = crystalScoreInt
            // E.g. a score of 0 sets both rating snippets' values to 0 and emits one event per
            // updated snippet, while a score of 4 leaves them untouched.
            impl.snippetUpdateEvent.setValue(ConsumableEvent(restaurantRatingSnippetData))
          }
        }
      }
    22 -> {
        val fragment = owner as ZPayDiningStatusFragment
        val container = value as ZPayDiningStatusPageBottomContainer?
        var isSnackbarShown = false
        val snackbar = container?.snackbar
        if (snackbar != null) {
          fragment.snackbarView?.setVisibility(View.VISIBLE)
          // isSnackbarShown is set only when the view exists, so a snackbar with no view still
          // takes the hide path below.
          fragment.snackbarView?.let { snackbarView ->
            snackbarView.setData(snackbar)
            isSnackbarShown = true
          }
        }
        if (!isSnackbarShown) {
          fragment.snackbarView?.setVisibility(View.GONE)
        }
        // Button data and the click listener are applied even when the container is null.
        fragment.actionButton?.setMultiLineButtonDataWithVisibility(container?.button)
        fragment.actionButton?.setOnClickListener(MultiActionClickListener(28, fragment, container))
      }
    23 -> {
        val fragment = owner as HCGamePlayFragment
        val pair = (value as CommonsEvent).data as? Pair<*, *>
        if (pair != null) {
          // Pair elements that are not strings reach onGameEvent as null.
          val first = pair.first as? String
          val second = pair.second as? String
          fragment.onGameEvent(first, second)
        }
      }
    24 -> {
        val fragment = owner as HCRewardsFragment
        val model = (value as CommonsEvent).data as? TriviaRefreshPagesModel
        // When the event model and initModel are both missing, both page types are null and
        // compare equal, so getData still runs.
        if (model?.pageType == fragment.initModel?.pageType) {
          fragment.initModel?.setPostBody(model?.postBody)
          fragment.viewModel?.getData()
        }
      }
    25 -> {
        val activity = owner as SaveSharedAddressActivity
        val action = value as SharedAddressAction?
        if (action == SharedAddressAction.CloseScreen) {
          activity.finish()
        } else if (action is SharedAddressAction.ShowToast) {
          Toast.makeText(activity, action.message, Toast.LENGTH_LONG).show()
        }
      }
    26 -> {
        val view = (owner as
          ChooseRestaurantActivity).binding.loaderView
        val apply = (value as Boolean)
        // 0 and 8 are the platform View.VISIBLE and View.GONE values; the emitted value must be a
        // non-null Boolean.
        var visibility = if(apply) {
            0
        } else {
            8
        }
        view.setVisibility(visibility)
        return
      }
    27 -> {
        val fragment = owner as BaseFeedFragment
        val feedAdapter = fragment.getFeedAdapter()
        val payload = value!!
        var index = -1
        // A remove-last payload targets the final position; any other payload searches the list
        // instead.
        if (payload !is RemoveLastItemPayload) {
          for ((position, item) in fragment.getFeedAdapter().items.withIndex()) {
            val data = item as UniversalRvData
            // Only a DeleteCommentPayload can match, and only against the first
            // FeedSnippetType11Data with the same comment id.
            val isMatch = payload is DeleteCommentPayload && data is FeedSnippetType11Data &&
                data.commentId == payload.commentId
            if (isMatch) {
              index = position
              break
            }
          }
        } else {
          index = fragment.getFeedAdapter().itemCount - 1
        }
        // The index stays -1 when nothing matches, and that value is passed on to removeItem.
        feedAdapter.removeItem(index)
      }
    28 -> {
        val fragment = (owner as BaseFeedPostFragment<*>).takeIf { it.isAdded }
        val message = value as String?
        val activity = fragment?.activity
        // The toast is shown only for an attached fragment whose activity is neither finishing nor
        // destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
      }
    else -> {
        val model = owner as BaseFeedViewModel
        // Event data that is not a DeleteCommentPayload is ignored.
        val payload = (value as CommonsEvent).data as? DeleteCommentPayload
        if (payload != null) {
          // Only the exact status string "success" forwards the payload; any other status,
          // including null, posts the generic error message.
          if (payload.status == "success") {
            model.deleteCommentEvent.postValue(payload)
          } else {
            model.errorMessage.postValue(ResourceUtils.getString(R.string.something_went_wrong_generic))
          }
        }
      }
    }
  }
}
