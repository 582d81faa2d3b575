/*
 * Routes every click on a view to one of many screens, view holders and view models, using the
 * integer actionId to pick the branch. Each branch casts the untyped target to the class that id
 * expects and calls into it. Both constructor fields are fixed at construction, so an id paired
 * with the wrong target type throws ClassCastException only when the click arrives. Ids 0 to 28
 * each name a branch, and every other id falls to the final branch, which expects a
 * FeedbackMediaViewHolder. Many branches reach their work through safe calls, so a null listener,
 * view model or data field turns the click into a no-op.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.user.bookmarks.NitroBookmarksActivity
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.utils.ButtonUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.helpers.AddressTextHelper
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.dining.init.DiningInitHolder
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.tracking.DiningFilterTracker
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionFragment
import com.zomato.gamification.trivia.views.TriviaToolbar
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1ViewHolder
import com.zomato.library.locations.address.v2.rv.AddressRvViewHolder
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.fragment.ConsumerLocationFragment
import com.zomato.library.locations.newuser.ui.activities.NewUserLocationActivity
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.notifications.NotificationKit
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.notifications.permission.NotificationPermissionUtils
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantActivity
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantHandler
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantItemInteraction
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantNavigator
import com.zomato.reviewsFeed.chooserestaurant.views.ChooseRestaurantItemView
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType14ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsHolder
import com.zomato.reviewsFeed.feedback.snippets.FeedbackCheckboxSnippet
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackCheckboxViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackMediaViewHolder
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ListUtils2
import java.io.Serializable
import com.application.zomato.app.CommonLib as AppCommonLib

// Shared click listener; actionId selects which target type and action handle the click.
class ActionClickListener(@JvmField val target: Any?, @JvmField val actionId: Int) : View.OnClickListener {
    /**
     * The view argument is ignored by most branches, but ids 7 and 15 force it non-null with !!,
     * so a null view throws there.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 ->
                (target as ChatSDKNoContentView).retryListener?.onRetry()
            // The helper's callback receives a null result plus its own extra value, and nothing
            // happens when callback is null.
            1 ->
                (target as CallbackHelper).let { it.callback?.onResult(null, it.extra) }
            2 ->
                (target as SnippetHolder).listener?.onAction()
            3 ->
                ButtonUtils.preventDoubleClick(target as DiningMapsFragment)
            // The Apply action is tracked before onApply is called, so it is recorded even when
            // filterListener is null.
            4 -> {
                (target as DiningFilterFragment).trackFilterAction(DiningFilterTracker.FilterAction.Apply)
                (target as DiningFilterFragment).filterListener?.onApply()
            }
            // The click action is read from the bottom button of the view model's current response
            // header. If any link in that chain is null but the view model exists,
            // handleActionItemData still runs with a null action.
            5 ->
                (target as HCLobbyFragment).viewModel?.handleActionItemData((target as HCLobbyFragment).viewModel?.currentResponse?.value?.headerData?.bottomButton?.clickAction, null)
            // The game button is put into its loading state before the confirm call, and this
            // branch never clears it.
            6 -> {
                (target as HCTeamSelectionFragment).gameButton?.setLoading(true)
                (target as HCTeamSelectionFragment).viewModel?.onConfirmClicked()
            }
            // The first left icon is fetched through ListUtils2.getSafely, and a null
            // leftIconArray passes null as the second argument.
            7 -> {
                (target as TriviaToolbar).interaction?.onButtonClicked(v!!, (target as TriviaToolbar).toolbarData?.leftIconArray?.let { ListUtils2.getSafely(0, it) })
            }
            8 ->
                (target as LocationSnippetType1ViewHolder).listener?.onLocationSnippetType1ContainerClicked((target as LocationSnippetType1ViewHolder).locationData)
            9 ->
                (target as AddressRvViewHolder).refresh()
            // isActionDisabled must equal exactly 1 to block the prompt, so null or any other
            // value counts as enabled. A null loading value likewise counts as not loading.
            10 ->
                (target as ConfirmLocationFragment).viewmodel.let { viewmodel ->
                    // Skipped while loading or while the button is disabled
                    if (viewmodel.isLoadingVisible().value != true && viewmodel.primaryButton.value?.isActionDisabled != 1) {
                        viewmodel.showUpdateLocationPrompt()
                    }
                }
            // The two checks are independent. If the clear icon exists but is hidden, the field is
            // reported cleared with its sanitized key. If the clear button is visible, the click
            // is forwarded to it. Both can run on one click.
            11 -> {
                (target as LocationTextFieldView).clearIcon?.takeIf { it.visibility != View.VISIBLE }?.let {
                    (target as LocationTextFieldView).fieldViewModel?.let { fieldViewModel ->
                        fieldViewModel.interaction.onFieldCleared(AddressTextHelper.sanitize(fieldViewModel.addressField?.key))
                    }
                }
                (target as LocationTextFieldView).clearButton?.takeIf { it.visibility == View.VISIBLE }?.let {
                    (target as LocationTextFieldView).clearButton?.callOnClick()
                }
            }
            12 ->
                (target as SaveAddressFragment).viewmodel.refreshData()
            13 -> {
                // With no context, neither activity starts, but the fragment is still dismissed
                // below.
                val context = (target as ConsumerLocationFragment).context
                if (context != null) {
                    when {
                        // Logged-in users open bookmarks, and everyone else gets a login intent
                        // tagged "ConsumerLocationBookmark".
                        CommonLib.isUserLoggedIn() -> {
                            // The activity starts only when DiningInitHolder.communicator is
                            // non-null, even though the communicator value itself is not used.
                            DiningInitHolder.communicator?.let {
                                context.startActivity(Intent(context, NitroBookmarksActivity::class.java))
                            }
                        }
                        else -> {
                            DiningInitHolder.communicator?.let {
                                context.startActivity(ZomatoActivity.newLoginIntent(context, "ConsumerLocationBookmark"))
                            }
                        }
                    }
                }
                (target as ConsumerLocationFragment).dismissFragment()
            }
            14 ->
                (target as NewUserLocationActivity).finish()
            // Nothing happens when itemData is null. Otherwise both the view and the data are
            // passed to onItemClick.
            15 ->
                (target as PinnedInnerLocationItemView).itemData?.let {
                    (target as PinnedInnerLocationItemView).onItemClick(v!!, it)
                }
            // This ends silently if listenerRef is null, if its get() returns null, or if there is
            // no searchView.
            16 ->
                (target as LocationSearchFragment).listenerRef?.get()?.searchView?.onCloseClicked()
            17 ->
                (target as SaveSharedAddressActivity).getViewModel().onSaveAddrButtonClicked()
            18 ->
                (target as WriteReviewFragment).presenter?.callback?.setLoading(false)
            19 -> {
                // The prompt is tracked once per click, before any version check, with an
                // unspecified event source.
                NotificationKit.getTracker()?.trackPermissionPrompt(
                    true,
                    NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED
                )
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On
                // older versions the user is sent straight to notification settings and the
                // fragment is dismissed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        // When a rationale should be shown, this opens notification settings
                        // instead of asking again. Otherwise the request is tracked through both
                        // the tracker and NotificationTrackingHelper, then asked for through
                        // permissionHelper.
                        if ((target as NotificationPermissionFragment).shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                            (target as NotificationPermissionFragment).context?.let {
                                (target as NotificationPermissionFragment).startActivity(NotificationPermissionUtils.getNotificationSettingsIntent(it))
                            }
                        } else {
                            NotificationKit.getTracker()?.let {
                                it.trackPermissionRequested()
                            }
                            NotificationTrackingHelper.trackEvent(
                                NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST
                            )
                            (target as NotificationPermissionFragment).permissionHelper.requestPermission(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        }
                    } catch (e: Throwable) {
                        // Any throwable, including a failed cast of the target, is logged and
                        // swallowed. On this path the fragment is not dismissed.
                        AtomicLibInit.logException(e)
                    }
                } else {
                    try {
                        // context!! throws when the fragment is detached. The catch below logs
                        // that, and dismissAllowingStateLoss still runs afterwards.
                        val intent = NotificationPermissionUtils.getNotificationSettingsIntent((target as NotificationPermissionFragment).context!!)
                        (target as NotificationPermissionFragment).context!!.startActivity(intent)
                    } catch (e: Throwable) {
                        AtomicLibInit.logException(e)
                    }
                    (target as NotificationPermissionFragment).dismissAllowingStateLoss()
                }
            }
            20 ->
                (target as ZMenuGallery).onBackPressed()
            21 ->
                (target as RestaurantViewModel).reloadData()
            // The target goes through two casts, first to ChooseRestaurantItemView.Interaction and
            // then to ChooseRestaurantItemInteraction. The item listener must be a
            // ChooseRestaurantHandler.AdapterListener. The "target" extra chooses among three
            // destinations, and a missing extra or any other value does nothing.
            22 ->
                ((target as ChooseRestaurantItemView.Interaction) as ChooseRestaurantItemInteraction).itemViewModel.let { item ->
                    item.listener?.let { listener ->
                        val restaurant = item.data.restaurant
                        (listener as ChooseRestaurantHandler.AdapterListener).handler.let { handler ->
                            handler.extras?.let { extras ->
                                handler.navigator?.let { navigation ->
                                    when (extras.get("target") as ChooseRestaurantActivity.Target?) {
                                        // The keyboard is hidden first. Then the media picker
                                        // opens with the restaurant id, its name and the
                                        // PHOTO_UPLOAD source.
                                        ChooseRestaurantActivity.Target.TARGET_PHOTOS -> (navigation as ChooseRestaurantNavigator).let {
                                            KeyboardHelper.hideKeyboard(it.activity)
                                            val context = it.activity
                                            val intent = Intent(context, SelectMediaActivity::class.java)
                                            intent.putExtra("res_id", restaurant.id)
                                            intent.putExtra("res_name", restaurant.name)
                                            intent.putExtra("source", SelectMediaSource.PHOTO_UPLOAD)
                                            context.startActivity(intent)
                                        }
                                        ChooseRestaurantActivity.Target.TARGET_REVIEW -> (navigation as ChooseRestaurantNavigator).let {
                                            KeyboardHelper.hideKeyboard(it.activity)
                                            // Login is checked through the app-level CommonLib
                                            // here, not the UI CommonLib used for id 13.
                                            if (AppCommonLib.isUserLoggedIn()) {
                                                val context = it.activity
                                                // The user's rating is converted through Float to
                                                // Double, and it is sent as a Double extra.
                                                val ratingValue = restaurant.rating_user.toFloat().toDouble()
                                                val intent = Intent(context, WriteReviewActivity::class.java)
                                                intent.putExtra("res_id", restaurant.id)
                                                // Casting null to Serializable makes putExtra pick
                                                // the Serializable overload, so an explicit null
                                                // review is stored under "user_review".
                                                intent.putExtra("user_review", null as Serializable?)
                                                intent.putExtra("user_rating", ratingValue)
                                                intent.putExtra("user_review_id", restaurant.myReviewId)
                                                intent.putExtra("trigger_page", "restaurant_list_page")
                                                context.startActivity(intent)
                                            } else {
                                                // Users who are not logged in get the login page
                                                // with source "ReviewPage", and no review screen
                                                // opens.
                                                AppCommonLib.openLoginPage(false, it.activity, "ReviewPage", null)
                                            }
                                        }
                                        ChooseRestaurantActivity.Target.TARGET_PHOTOS_RESULT -> (navigation as ChooseRestaurantNavigator).let {
                                            KeyboardHelper.hideKeyboard(it.activity)
                                            val intent = Intent()
                                            intent.putExtra("res_id", restaurant.id)
                                            intent.putExtra("res_name", restaurant.name)
                                            // -1 is Activity.RESULT_OK, so the calling screen
                                            // receives the chosen restaurant's id and name before
                                            // this activity finishes.
                                            it.activity.setResult(-1, intent)
                                            it.activity.finish()
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            // The left icon is marked as selected before updateView so the redraw shows it. The
            // icon is then tracked, and the listener is told last.
            23 -> {
                (target as FeedSnippetType14ViewHolder).snippetData?.let { it.selectedIcon = it.leftIcon }
                (target as FeedSnippetType14ViewHolder).updateView()
                TrackingManager.provider?.getTrackingProvider()?.trackAtomicAction((target as FeedSnippetType14ViewHolder).snippetData?.leftIcon)
                (target as FeedSnippetType14ViewHolder).listener?.leftIconClicked()
            }
            // The nested lets yield Unit only when the listener was actually called. A null view
            // model, data, imageData, clickAction or listener yields null, and then the fallback
            // is shown instead.
            24 -> if (
                (target as FeedPersonSnippetHolder).viewModel?.let { model ->
                    model.data?.let { snippetData ->
                        snippetData.imageData?.let { imageData ->
                            imageData.clickAction?.let { clickAction ->
                                    (target as FeedPersonSnippetHolder).listener?.let {
                                        it.onFeedSnippetType3PersonDetailsClicked(clickAction, null)
                                        Unit
                                    }
                            }
                        }
                    }
                }  == null) {
                (target as FeedPersonSnippetHolder).showFallback()
            }
            // The button data and its own feedPostTrackingDataList are passed together, and
            // nothing happens when the view model or data is null.
            25 ->
                (target as HorizontalButtonsHolder).viewModel?.let {
                    (it.data)?.let {
                        (target as HorizontalButtonsHolder).listener?.onHorizontalButtonLayoutClicked(it, it.feedPostTrackingDataList)
                    }
                }
            // updateView is always called with 0 from this click.
            26 -> { (target as FeedSnippetHolder).updateView(0) }
            // This flips the current state, so an active checkbox becomes inactive and an inactive
            // one becomes active.
            27 ->
                (target as FeedbackCheckboxSnippet).setIsActive(!(target as FeedbackCheckboxSnippet).data.isActive)
            28 ->
                (target as FeedbackCheckboxViewHolder).let { checkboxViewHolder ->
                    checkboxViewHolder.snippetData?.let { data ->
                        data.suffixIcon?.let { icon ->
                            icon.clickAction?.let { action ->
                                checkboxViewHolder.iconView.performHapticFeedback(1)
                                // The suffix icon is read again from snippetData rather than
                                // reused from the local icon value.
                                checkboxViewHolder.listener?.onSuffixIconClicked(
                                    checkboxViewHolder.iconView,
                                    action,
                                    checkboxViewHolder.snippetData?.suffixIcon
                                )
                            }
                        }
                    }
                }
            else ->
                (target as FeedbackMediaViewHolder).let { holder ->
                    holder.snippetData?.let { model ->
                        holder.hapticView.performHapticFeedback(1)
                        // The selected photos are passed as a new ArrayList. extraData falls back
                        // to the string "-1" when it is null or not Serializable.
                        holder.listener?.onAddPhotos(
                            ArrayList(model.selectedPhotoList),
                            model.extraData as? Serializable ?: "-1",
                            model.addPhotosBtnData
                        )
                    }
                    // Tracking runs whether or not snippetData exists, and it passes null when
                    // snippetData is missing.
                    AtomicLibInit.provider?.getTrackingProvider()
                        ?.trackAtomicAction(holder.snippetData?.addPhotosBtnData)
                }
        }
    }
}
