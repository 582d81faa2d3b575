/*
 * Sends each view click to one of many screen or data handlers, picked by an integer case number.
 * Each instance pairs a receiver object with a case number fixed at construction. On each tap,
 * onClick casts the receiver to the type that case expects and runs that screen's close, save,
 * retry, tracking or navigation step. Cases keep no state in this class, and each one reads what
 * it needs from its receiver at click time. Whoever builds the listener must pass a receiver whose
 * type matches the case number, or the tap fails at the cast.
 */
package androidx.media3.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.application.zomato.feedingindia.cartPage.view.FeedingIndiaCartFragment
import com.application.zomato.language.sideProfile.ChooseLanguageActivity
import com.application.zomato.language.sideProfile.genericForm.GenericFormActivity
import com.application.zomato.language.sideProfile.genericFormV2.GenericFormActivityV2
import com.application.zomato.login.LoginAnalytics
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.loginConsent.LoginConsentActivity
import com.application.zomato.loginConsent.LoginConsentTracker
import com.application.zomato.newRestaurant.view.NavigationActionSheet
import com.application.zomato.newRestaurant.view.fragments.MediaShowCaseFragment
import com.application.zomato.npsreview.NpsReviewActivity
import com.application.zomato.npsreview.view.QuitDialog
import com.application.zomato.phoneverification.view.OTPVerificationFragment
import com.application.zomato.photocake.cropper.ui.CropImageFragment
import com.application.zomato.photocake.cropper.ui.CropImageUiAction
import com.application.zomato.photocake.cropper.ui.CropImageUiState
import com.application.zomato.photocake.cropper.utils.CropImageTracker
import com.application.zomato.pro.homepage.view.ProHomePageActivity
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet
import com.application.zomato.red.thankyoupage.GoldThankYouFragment
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.showcase.ShowcaseActivity
import com.application.zomato.tabbed.user.ProfileHeaderListener
import com.application.zomato.trainOrdering.chooseStationPage.ChooseStationFragment
import com.application.zomato.user.EditProfileActivity
import com.application.zomato.user.contactPermissions.view.BottomButtonActionCallback
import com.application.zomato.user.contactPermissions.view.ContactPermissionsTabFragment
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.drawer.DrawerViewModel
import com.application.zomato.user.profile.views.ProfileFragment
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import com.application.zomato.utils.LanguageUtils
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.calvizo.calvizoCommonsKit.ui.snippets.instructionListSnippet.InstructionListSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetType6View
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.ZTracker
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ListUtils2
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * A listener holds only its two constructor values, so it always runs the same case against the
 * same receiver on every tap.
 */
class r(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : View.OnClickListener {
    /**
     * Only case 0 uses the clicked view, passing it on. Every other case acts on b alone.
     */
    override fun onClick(v: View) {
        when (a) {
            0 -> t.a(b as t, v)
            1 -> {
                val target = b as FeedingIndiaCartFragment
                // Retries the payment through the listener when one is set. The failure view is
                // hidden even with no listener, so the error does not stay on screen after the
                // tap.
                target.paymentChangeListener?.retryPayment()
                target.pgFailure.visibility = View.GONE
                return
            }

            2 -> {
                val target = b as ChooseLanguageActivity
                // Collects the current language, its display name, the layout direction and the
                // default locale tag, so the tracking event records the state the user leaves
                // with.
                val currentLanguage: String = LanguageUtils.getCurrentLanguage()
                val languageDisplayName: String = LanguageUtils.getLanguageDisplayName(target)
                val languageDirection = target.resources.configuration.layoutDirection
                val name = Locale.getDefault().toLanguageTag()
                var activityName = target.toString()
                // These flags reach the tracker as the strings true and false, not as booleans.
                var button_clicked = "true"
                var change_needed = "false"
                ZTracker.trackLanguageSelection(currentLanguage, languageDisplayName, languageDirection.toString(), name, activityName, button_clicked, change_needed, target.trackingSource)
                // Closes the chooser only after the event is sent.
                target.finish()
                return
            }

            3 -> {
                val target = b as GenericFormActivity
                // Opens the media picker tagged with the edit-profile source. Its result returns
                // to this activity under the request code passed below, which the activity's
                // result handling must match.
                val intent = Intent(target, SelectMediaActivity::class.java).apply {
                    putExtra("source", SelectMediaSource.EDIT_PROFILE)
                }
                target.startActivityForResult(intent, 850)
                target.setLoading(false)
                return
            }

            4 -> {
                val target = b as GenericFormActivityV2
                target.setLoading(false)
                return
            }

            5 -> {
                val target = b as ZomatoActivity
                // Logs the tap before the state checks, so it is recorded even when the sheet
                // cannot be shown.
                LoginAnalytics.trackLoginOptionClick("continue_with_more", target.loginSource, target.getPageSource())
                // Skipped once the activity is finishing or destroyed, when its fragment manager
                // must no longer be used.
                if (!target.isFinishing && !target.isDestroyed) {
                    // Flushes earlier commits first, so the tag lookup below can see a sheet added
                    // by a previous tap that has not been attached yet. Without this, two quick
                    // taps could add the sheet twice.
                    target.supportFragmentManager.executePendingTransactions()
                    if (target.moreLoginBottomSheet != null && target.supportFragmentManager.findFragmentByTag("MoreLoginBottomSheet") == null) {
                        val supportFragmentManager: FragmentManager = target.supportFragmentManager
                        android.support.v4.media.session.c_2.k(supportFragmentManager, supportFragmentManager).apply {
                            // Adds the prebuilt sheet under the same tag the lookup checks, which
                            // keeps at most one copy on screen.
                            add(target.moreLoginBottomSheet!!, "MoreLoginBottomSheet")
                            // Commits even after state has been saved, so a late tap does not
                            // throw IllegalStateException. The added sheet may be lost if state is
                            // later restored.
                            commitAllowingStateLoss()
                        }
                    }
                }
                return
            }

            6 -> {
                val target = b as LoginConsentActivity
                // Resolves the tracker before the tap of the current button is logged.
                val tracker = target.trackerLazy.value as LoginConsentTracker
                val currentData = target.getActionButton().currentData
                if (currentData != null) {
                    // Tracks the tap only when the button has data. The click action below still
                    // runs and receives null when there is none.
                    OrderingUiKitHelper.trackClickEvent(currentData, "tap", null, null, null)
                }
                val it = target.getActionButton().currentData
                target.handleClickAction(it?.clickAction)
                return
            }

            7 -> {
                val sheet = b as NavigationActionSheet
                sheet.dismiss()
                return
            }

            8 -> {
                val fragment = b as MediaShowCaseFragment
                fragment.setFullScreen(false)
                // Leaves full screen before going back, so the previous screen is not shown with
                // full-screen mode still set.
                fragment.activity?.onBackPressed()
                return
            }

            9 -> {
                val target = b as NpsReviewActivity
                target.onCloseClicked()
                return
            }

            10 -> {
                val dialog = b as QuitDialog
                // The host activity is notified only if it implements the quit listener. Otherwise
                // the tap does nothing.
                val quitDialogListener = dialog.activity as? QuitDialog.QuitDialogListener
                quitDialogListener?.onQuitClicked(dialog)
                return
            }

            11 -> {
                val target = b as OTPVerificationFragment
                // Passes the OTP page type and button format so the view model can label the
                // text-button event.
                target.getViewModel().onTextButtonClicked(OTPLoginMetrics.PageType.PAGE_TYPE_OTP_PAGE, OTPLoginMetrics.ButtonFormat.BUTTON_FORMAT_BUTTON)
                return
            }

            12 -> {
                val target = b as CropImageFragment
                val state = target.getCurrentState()
                // Turns the mode's zero-based ordinal into a one-based number: the first declared
                // mode gives 1 and the next three give 2 to 4. For example, ordinal 2 yields 3 and
                // takes the save branch. A null state or any later mode matches no branch, so the
                // tap does nothing.
                when (state?.mode?.ordinal?.plus(1)) {
                    1 -> {
                        val state1 = target.getCurrentState()
                        // In the first mode, the retry flag decides between retrying and
                        // previewing. Both paths process the image, but each fires a different
                        // tracking event.
                        if (state1?.showRetry == true) {
                            target.viewModel?.let { viewModel ->
                                viewModel.uiState.update { it.copy() }
                                viewModel.processImage()
                            }
                            CropImageTracker.trackEvent(AppDebugEventsTracking.EventName.CROP_IMAGE_RETRY_TAP)
                        } else {
                            target.viewModel?.processImage()
                            val selectedVariantId = target.config.selectedVariantId
                            CropImageTracker.trackEvent(AppDebugEventsTracking.EventName.CROP_IMAGE_PREVIEW_TAP)
                            // The shared listener is optional. When it is unset, only the tracker
                            // event is sent.
                            CropImageTracker.listener?.let {
                                it.onPreviewTapped(selectedVariantId)
                            }
                        }
                        return
                    }

                    2, 3, 4 -> {
                        target.viewModel?.let { viewModel ->
                            val value = viewModel.uiState.value
                            val mode = value.mode
                            val uiAction = viewModel.uiAction
                            if (mode == CropImageUiState.Mode.PREVIEW) {
                                uiAction.postValue(CropImageUiAction.SavePreviewImage(value.previewImage))
                            } else if (mode == CropImageUiState.Mode.EXISTING_PREVIEW) {
                                uiAction.postValue(CropImageUiAction.SaveOriginalImage)
                            } else if (mode == CropImageUiState.Mode.USER_SELECTED_IMAGE_PREVIEW) {
                                uiAction.postValue(CropImageUiAction.SaveOriginalImage)
                            }
                        }
                        val selectedVariantId = target.config.selectedVariantId
                        CropImageTracker.trackEvent(AppDebugEventsTracking.EventName.CROP_IMAGE_SAVE_IMAGE_TAP)
                        // As above, the shared listener is only told when it is set.
                        CropImageTracker.listener?.let {
                            it.onSaveImageTapped(selectedVariantId)
                        }
                    }
                }
                return
            }

            13 -> {
                val target = b as ProHomePageActivity
                target.finish()
                return
            }

            14 -> {
                val target = b as QrCaptureActivity
                target.finish()
                return
            }

            15 -> {
                val target = b as GenericSignupBottomSheet
                // Detaches the keyboard helper's layout listener and clears its view and listener
                // fields before dismissing, so the helper stops reacting to layout changes once
                // the sheet is gone. If the tap runs again, both fields are already null and the
                // calls do nothing.
                val keyboardHelper = target.keyboardHelper
                if (keyboardHelper != null) {
                    keyboardHelper.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardHelper.globalLayoutListener)
                    keyboardHelper.rootView = null
                    keyboardHelper.globalLayoutListener = null
                }
                // Hides the keyboard before dismissal. The dismiss then proceeds even if state has
                // already been saved.
                KeyboardHelper.hideKeyboard(target.activity)
                target.dismissAllowingStateLoss()
                return
            }

            16 -> {
                val target = b as GoldThankYouFragment
                // Notifies the listener with the deep link for the cross button. If the reference
                // or its target is null, nothing is called. If the view model or model is missing,
                // the link is passed as null.
                target.listenerReference?.get()?.onCrossClicked(target.viewModel?.model?.crossClickDeepLink)
                return
            }

            17 -> {
                val target = b as ShowcaseActivity
                target.finishShowcase()
                return
            }

            18 -> {
                val target = b as ChooseStationFragment
                target.activity?.onBackPressed()
                return
            }

            19 -> {
                val target = b as EditProfileActivity
                val presenter = target.presenter
                val textView: TextView = target.binding.textView
                // Hands the save to the screen's presenter.
                presenter.onSaveClicked()
                return
            }

            20 -> {
                val target = b as ContactPermissionsTabFragment
                val actionHandler = target.actionHandler
                val clickAction = target.tabResponse?.bottomButton?.clickAction
                // Runs the bottom button's click action with a callback bound to this fragment.
                // The action is null when the tab response or its bottom button is missing.
                actionHandler.handleClickAction(clickAction, BottomButtonActionCallback(target))
                return
            }

            21 -> {
                val target = b as DrawerFragment
                // Each step in this chain returns without posting when its value is missing: no
                // view model, no header items, no item at index 1, or an item without a click
                // action.
                val viewModel: DrawerViewModel = target.viewModel ?: return
                val items = viewModel.headerData.value?.sideBarData?.items ?: return
                // Index 1 is the second side-bar item, and only its action is posted from this
                // tap.
                val item: SideBarItem = ListUtils2.getItemAt(1, items) ?: return
                val clickAction: ActionItemData = item.clickAction ?: return
                // Wraps the action in a ConsumableEvent so that observers handle it once.
                viewModel.actionItemData.postValue(ConsumableEvent(clickAction))
                return
            }

            22 -> {
                val target = b as ProfileHeaderListener?
                if (target?.isLoggedIn() == true) {
                    target.openProfile()
                } else {
                    target?.openLogin()
                }
                return
            }

            23 -> {
                val target = b as ProfileFragment
                target.openEditProfile()
                return
            }

            24 -> {
                // Passes the fragment to the class's static click handler.
                UpdateContact2FAFragment.onActionButtonClicked(b as UpdateContact2FAFragment)
                return
            }

            25 -> {
                val target = b as ZomatoMoneyLandingPageFragment
                target.activity?.onBackPressed()
                return
            }

            26 -> {
                val target = b as ZomatoPayV3CartFragment
                target.handleBackClick()
                return
            }

            27 -> {
                val target = b as InstructionListSnippet

                // Forwards the tap to the snippet's action button, so that button's own click
                // listener does the work.
                target.binding.actionButton.performClick()
                return
            }

            28 -> {
                val target = b as ButtonData
                // Tracking is skipped when the button data disables it, when no tracking manager
                // provider is set, or when that provider has no tracking provider.
                if (!target.disableClickTracking()) {
                    val analytics = TrackingManager.provider ?: return
                    val provider = analytics.getTrackingProvider()
                    if (provider != null) {
                        provider.trackClick(target)
                    }
                }
                return
            }


            else -> {
                // Fallback for every case number not matched above. The interaction is notified
                // with the snippet's current data only when that data and its click action are
                // both present.
                val target = b as CrystalSnippetType6View
                val data = target.currentData
                if (data != null && data.clickAction != null) {
                    target.interaction.onCrystalSnippetType6Clicked(target.currentData)
                }
            }
        }
    }
}
