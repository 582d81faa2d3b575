/*
 * Routes taps from many unrelated screens and views through one View.OnClickListener. The
 * constructor stores an owner object and an integer case, and onClick casts the owner to the type
 * that case expects and calls into it. Each branch uses only the owner, and the listener holds no
 * state beyond its two fields. Most branches forward to a method or listener on the owner; some
 * first send tracking events, and a few check form validity, code length, network availability or
 * a selected radio item before acting. Any case number outside 0 to 28 falls through to the
 * promise-time snippet branch.
 */
package androidx.media3.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.application.zomato.R
import com.application.zomato.activities.AboutUsActivity
import com.application.zomato.animations.BounceAnimationCallback
import com.application.zomato.animations.BounceAnimationListener
import com.application.zomato.bookmarks.BookmarkTrackingHelper
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.application.zomato.brandreferral.view.BrandReferralFragment
import com.application.zomato.feedback.FeedbackPage
import com.application.zomato.gold.newgold.history.GoldHistoryActivity
import com.application.zomato.language.sideProfile.genericForm.GenericFormActivity
import com.application.zomato.language.sideProfile.genericForm.GenericFormResponse
import com.application.zomato.language.sideProfile.genericFormV2.GenericFormActivityV2
import com.application.zomato.language.sideProfile.genericFormV2.RemovePictureDialogListener
import com.application.zomato.newRestaurant.view.fragments.MediaShowCaseFragment
import com.application.zomato.notification.NotificationPrefsFragment
import com.application.zomato.npsreview.viewmodel.NpsReviewViewModel
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.subscription.view.SubscriptionFragment
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.NotificationPermissionsFragment
import com.application.zomato.tabbed.home.ZFloatingFullVideoView
import com.application.zomato.trainOrdering.chooseStationPage.ChooseStationFragment
import com.application.zomato.user.FoodiesFollowActivity
import com.application.zomato.user.contactPermissions.view.ContactPermissionsFragment
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAFragment
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import com.application.zomato.zfe.MealPlanInfoBottomViewData
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.application.zomato.zfe.ZFEPlanView
import com.application.zomato.zomatoPayV3.ZomatoPayTrackingHelper
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard.AspirationCardView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.CategoryGridView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.ImageTextSnippetTypePromiseTime
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2Holder
import com.calvizo.calvizoCommonsKit.base.interaction.ProductCardInteraction
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEvent
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.logging.CrashLogger
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.dialog.ZDialog
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.zdatakit.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * Click listener shared by several screens; [a] selects which handler runs for the owner [b].
 */
class f_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts without checking, so the owner must be the type (or a subtype) named
        // there. A wrong pairing of case and owner fails with ClassCastException only when the
        // view is tapped, not when the listener is built.
        when (a) {
            0 -> (b as PlayerControlView).onFullscreenButtonClicked()
            1 -> {
                val holder = b as PlayerControlView.SettingViewHolder
                // The position is read at click time, so it reflects where the holder sits in the
                // list at that moment.
                val adapterPosition = holder.adapterPosition
                val trackSelectionDialog = holder.`this$0`
                // The settings button is the anchor for whichever list the popup shows next, and
                // the speed and audio adapters come from the same object.
                val currentView = trackSelectionDialog.settingsButton
                // Positions 0 and 1 open the speed and audio lists. Every other position dismisses the popup, including
                // the -1 that RecyclerView reports for a holder no longer bound.
                when (adapterPosition) {
                    0 -> {
                        trackSelectionDialog.displaySettingsWindow(trackSelectionDialog.playbackSpeedAdapter, currentView)
                    }
                    1 -> {
                        trackSelectionDialog.displaySettingsWindow(trackSelectionDialog.audioTrackSelectionAdapter, currentView)
                    }
                    else -> trackSelectionDialog.settingsWindow.dismiss()
                }
            }
            2 -> (b as AboutUsActivity).binding.toolbar.onBackPressed()
            3 -> {
                val bottomSheet = b as BottomSheetBookmarkCollectionAction
                // Tracking runs first, with null modal data when the sheet has no init model, and
                // only then is the sheet dismissed.
                val bookmarkTrackingHelper = BookmarkTrackingHelper
                val initModel = bottomSheet.initModel
                val modalData = initModel?.modalData
                bookmarkTrackingHelper.track(modalData)
                bottomSheet.dismiss()
            }
            4 -> {
                val brandReferralFragment = b as BrandReferralFragment
                // The activity is null once the fragment is detached, and in that case the back
                // press is skipped.
                val activity = brandReferralFragment.activity
                activity?.onBackPressed()
            }
            5 -> {
                val feedbackPage = b as FeedbackPage
                val str = "sampleapp://zchat?service_type=elivery"
                // The chat deeplink is opened with a null third argument, then an
                // AppFeedbackChatTapped event is built and sent, whatever the deeplink call did.
                Utils.openDeeplink(feedbackPage.context, str, null)
                val trackingData = AppEvent.Builder()
                trackingData.eventName = "AppFeedbackChatTapped"
                Jumbo.sendEvent(trackingData.build())
            }
            6 -> {
                val goldHistoryActivity = b as GoldHistoryActivity
                val button = goldHistoryActivity.button
                // Nothing happens, not even tracking, unless the button, its current data and its
                // click action are all non-null. The CTA event fires before the action is
                // resolved.
                button?.currentData?.clickAction?.let { clickAction ->
                    ZomatoPayTrackingHelper.Companion.trackCtaClicked()
                    CrystalActionUtils.handleActionItem(
                        clickAction,
                        activity = goldHistoryActivity,
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }
            7 -> {
                val genericFormActivity = b as GenericFormActivity
                (genericFormActivity.takeIf { !it.isFinishing and !it.isDestroyed })?.let {
                    KeyboardHelper.hideKeyboard(it)
                    // Tracking runs before validation, so every tap on a live form is tracked,
                    // whether or not it submits.
                    OrderingUiKitHelper.trackClickEvent(genericFormActivity.provideViewModel().trackingData(), "tap", null, null, null)
                    val helperAdapter = genericFormActivity.adapter
                    val universalRvData = helperAdapter?.items
                    val count = universalRvData?.size ?: 0
                    // Index of the first form field that failed validation, or -1 when all are valid.
                    var index = 0
                    while (true) {
                        if (index >= count) {
                            index = -1
                            break
                        }
                        // The adapter and its items are fetched again on every pass instead of
                        // reusing the list read above.
                        val helperAdapter2 = genericFormActivity.adapter
                        val universalRvData2 = helperAdapter2?.items
                        val any = universalRvData2?.let { com.zomato.commons.helpers.ListUtils.getItemAt(index, it) }
                        if (!((any as? FormFieldDataType2)?.isValid() == false)) index++
                        else break
                    }
                    // Only the first invalid field is refreshed with the ValidationState(true)
                    // payload, even when several are invalid. The bottom button's action runs only
                    // when nothing failed.
                    if (index != -1) {
                        val adapter = genericFormActivity.adapter
                        adapter?.notifyItemChanged(index, com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR.Payload.ValidationState(true))
                    } else {
                        // The action comes from the current response value. If that value isn't a
                        // GenericFormResponse, or any link in the chain is null, the tap does
                        // nothing more.
                        val actionItemData = (genericFormActivity.provideViewModel().responseLD.value as? GenericFormResponse)?.response?.bottomButton?.buttonData?.clickAction
                        actionItemData?.let { clickAction ->
                            genericFormActivity.handleActionItem(clickAction)
                        }
                    }
                }
            }
            8 -> {
                val genericFormActivityV2 = b as GenericFormActivityV2
                // The confirmation dialog is built with remove and cancel buttons, and
                // RemovePictureDialogListener receives the user's choice.
                val dialogBuilder = ZDialog.Builder(genericFormActivityV2)
                dialogBuilder.title = AtomicLibInit.getString(R.string.remove_picture)
                dialogBuilder.setMessage(R.string.logout_confirm)
                dialogBuilder.setPositiveButtonText(R.string.remove)
                dialogBuilder.setNegativeButtonText(R.string.cancel)
                dialogBuilder.dialogClickListener = RemovePictureDialogListener(genericFormActivityV2)
                dialogBuilder.show()
                // The image options are hidden here, right after the dialog is requested, not in
                // response to the button the user later picks.
                genericFormActivityV2.showImageOptions(false)
            }
            9 -> {
                val mediaShowCaseFragment = b as MediaShowCaseFragment
                mediaShowCaseFragment.closeShowcase()
            }
            10 -> {
                val notificationPrefsFragment = b as NotificationPrefsFragment
                notificationPrefsFragment.handleBackPress()
            }
            11 -> {
                val npsReviewViewModel = b as NpsReviewViewModel
                // Data is fetched only when the network is reported as available. Otherwise the
                // tap has no effect.
                if (NetworkUtils.isNetworkAvailable()) {
                    npsReviewViewModel.fetchData()
                }
            }
            12 -> {
                val qrCaptureActivity = b as QrCaptureActivity
                val layout: View? = qrCaptureActivity.bottomContainer
                // The bottom container is moved back to translationY 0 before the code is checked,
                // on both the valid and the invalid path.
                layout?.translationY = 0.0f
                val resultData: String = qrCaptureActivity.enteredCode()
                // Submission requires an exact length match. With codeLength 6, "123456" calls
                // onCodeEntered and then submitCode with false, while "12345" or "1234567" gets
                // the bounce instead.
                val valid = if (resultData.length == qrCaptureActivity.codeLength) {
                    qrCaptureActivity.onCodeEntered()
                    qrCaptureActivity.codeHandler?.submitCode(resultData, false)
                    true
                } else false
                if (!valid) {
                    val anim = BounceAnimationCallback(null)
                    val codeLayout: LinearLayout = qrCaptureActivity.codeInputLayout
                    try {
                        // The layout scales from full size to 0.7 on both axes over 100 ms. Pivot
                        // type 1 is Animation.RELATIVE_TO_SELF, so the 0.5 pivots put the centre
                        // of the scale in the middle of the layout.
                        val scale: Animation = ScaleAnimation(1.0f, 0.7f, 1.0f, 0.7f, 1, 0.5f, 1, 0.5f)
                        scale.duration = 100L
                        scale.setAnimationListener(BounceAnimationListener(anim, codeLayout))
                        codeLayout.startAnimation(scale)
                    } catch (e: Exception) {
                        // A failure to build or start the animation is logged and swallowed, so
                        // the click itself never throws from here.
                        CrashLogger.logException(e)
                    }
                }
            }
            13 -> {
                val subscriptionFragment = b as SubscriptionFragment
                val bgImage = subscriptionFragment.viewModel?.footerContentLD?.value?.bgMedia?.mediaData as? ImageData
                // Haptic feedback is enabled only when the background image has a click action, so
                // performHapticFeedback produces feedback only in that case. Tracking and
                // resolveAction still run, receiving null when there is no image or action.
                subscriptionFragment.footerView?.isHapticFeedbackEnabled = bgImage?.clickAction != null
                subscriptionFragment.footerView?.performHapticFeedback(3)
                OrderingUiKitHelper.trackClickEvent(bgImage, "tap", null, null, null)
                subscriptionFragment.viewModel?.resolveAction(bgImage?.clickAction)
            }
            14 -> {
                val tabsFragment = b as TabsFragment
                // The header click is forwarded with no view argument.
                tabsFragment.onHeaderClicked(null)
            }
            15 -> {
                val notificationPermissionsFragment = b as NotificationPermissionsFragment
                // The allow state is turned on and the deny state off before anything else, so the
                // UI reflects the choice before the permission request starts.
                notificationPermissionsFragment.updateAllowState(true)
                notificationPermissionsFragment.updateDenyState(false)
                val notificationKitTrackerImpl = notificationPermissionsFragment.notificationTracker
                // Tracking is skipped when the fragment has no tracker, but the permission is
                // still requested.
                if (notificationKitTrackerImpl != null) {
                    notificationKitTrackerImpl.trackPermissionAction(false, NotificationTracking.NotificationEventSourceType.NOTIFICATION_PERMISSION_FULL_SCREEN)
                }
                notificationPermissionsFragment.requestPermission()
            }
            16 -> {
                val zFloatingFullVideoView = b as ZFloatingFullVideoView
                zFloatingFullVideoView.videoViewModel?.onCloseClicked()
            }
            17 -> {
                val chooseStationFragment = b as ChooseStationFragment
                // The first ZRadioButton6Data marked selected wins. If none is selected, stationId
                // is null and tracking is skipped.
                val selectedItem: UniversalRvData? = chooseStationFragment.adapter?.items?.firstOrNull { it is ZRadioButton6Data && it.isSelected }
                val listData: ZRadioButton6Data? = (selectedItem as? ZRadioButton6Data)
                val stationId: String? = listData?.id
                val buttonData: ButtonData? = chooseStationFragment.proceedButton?.button?.currentData
                // Blank ids are not tracked. A non-blank id is sent as {"code": id} under the
                // "station" extra, together with the proceed button's data.
                if (!stationId.isNullOrBlank()) {
                    try {
                        val stationData = JSONObject()
                        stationData.put("code", stationId)
                        com.zomato.android.zcommons.tracking.TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData, extras = mapOf(Pair("station", stationData)))
                    } catch (e: JSONException) {
                        CrashLogger.logException(e)
                    }
                }
                val clickAction = chooseStationFragment.proceedButton?.button?.currentData?.clickAction
                // The proceed action runs whether or not a station was tracked. The button is put
                // into its loading state before the action is handled.
                if (clickAction != null) {
                    chooseStationFragment.proceedButton?.setLoading(true)
                    chooseStationFragment.handleClickAction(clickAction)
                }
            }
            18 -> {
                val foodiesFollowActivity = b as FoodiesFollowActivity
                foodiesFollowActivity.finish()
            }
            19 -> {
                val contactPermissionsFragment = b as ContactPermissionsFragment
                val activity2 = contactPermissionsFragment.activity
                activity2?.onBackPressed()
            }
            20 -> {
                val otp2FAFragment = b as Otp2FAFragment
                // The fragment is handed to the companion-level handler, which decides what the
                // action button does.
                Otp2FAFragment.onActionButtonClicked(otp2FAFragment)
            }
            21 -> {
                val updateContact2FAFragment = b as UpdateContact2FAFragment
                UpdateContact2FAFragment.onActionButtonClicked(updateContact2FAFragment)
            }
            22 -> {
                val zfeOnboardingFragment = b as ZFEOnboardingFragment
                val mealPlanLD: LiveData<*>? = zfeOnboardingFragment.viewModel?.mealPlanInfoLiveData()
                val mealPlanInfo: MealPlanInfoBottomViewData? = mealPlanLD?.value as? MealPlanInfoBottomViewData
                // The click is ignored until the view model's live data holds a
                // MealPlanInfoBottomViewData.
                if (mealPlanInfo != null) {
                    zfeOnboardingFragment.onMealPlanInfoClicked(mealPlanInfo)
                }
            }
            23 -> {
                val zfePlanView = b as ZFEPlanView
                // The view's current data is passed to the listener, and nothing happens when no
                // listener is set.
                zfePlanView.listener?.onPlanClicked(zfePlanView.data)
            }
            24 -> {
                val cartDeliveryView = b as CartDeliveryView
                // The tap is re-dispatched through performClick, so the action button's own click
                // listener handles it.
                cartDeliveryView.binding.actionButton.performClick()
            }
            25 -> {
                val crystalSnippetType2Holder = b as CrystalSnippetType2Holder
                // Both the snippet's click action and its listener must be present. Otherwise the
                // tap is dropped.
                crystalSnippetType2Holder.data?.clickAction?.let { clickAction ->
                    crystalSnippetType2Holder.listener?.onCrystalSnippetV2Type2Clicked(clickAction)
                }
            }
            26 -> {
                val aspirationCardView = b as AspirationCardView
                // The card is handed to the companion-level handler.
                AspirationCardView.onCardClicked(aspirationCardView)
            }
            27 -> (b as CategoryGridView).let {
                it.listener?.onTypeCategoryGridClicked(it.data)
            }
            28 -> {
                val productCardView = b as ProductCardView
                val baseProductCardInteraction: ProductCardInteraction? = productCardView.interaction
                // The tap is forwarded with the card's current data, and only when an interaction
                // is attached.
                if (baseProductCardInteraction != null) baseProductCardInteraction.onTypeBaseProductCardItemClicked(productCardView.data)
            }
            else -> (b as ImageTextSnippetTypePromiseTime).let {
                // This branch catches every case number not matched above, so any value outside 0
                // to 28 is treated as a promise-time snippet.
                it.interaction?.onTypePromiseTimeClicked(it.data)
            }
        }
    }
}
