package androidx.media3.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import com.application.zomato.feedingindia.cartPage.view.FeedingIndiaCartView
import com.application.zomato.language.sideProfile.ChooseLanguageActivity
import com.application.zomato.language.sideProfile.genericFormV2.GenericFormActivityV2
import com.application.zomato.loginConsent.LoginConsentActivity
import com.application.zomato.loginConsent.LoginConsentTracker
import com.application.zomato.newRestaurant.view.fragments.MediaShowCaseFragment
import com.application.zomato.photocake.cropper.ui.CropImageFragment
import com.application.zomato.photocake.cropper.ui.CropImageUiAction
import com.application.zomato.photocake.cropper.utils.CropImageTracker
import com.application.zomato.red.screens.search.recyclerview.viewmodel.GoldBannerViewModel
import com.application.zomato.tabbed.fragment.DiningTabsFragment
import com.application.zomato.tabbed.home.ZFloatingFullVideoView
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAFragment
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import com.application.zomato.utils.LanguageUtils
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.CalvizoDeeplinkActionData
import com.calvizo.calvizoCommonsKit.ui.popup.CalvizoDialogFragment
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem.CartOrderItemSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.CartTipView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeOOSRecommendations.views.OOSRecommendationsView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeOOSRecommendations.views.OOSTabState
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard.PromoCardVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard.AspirationCardView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard.ProductCardView
import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment
import com.facebook.internal.b0
import com.grofers.quickdelivery.base.action.ActionManager
import com.grofers.quickdelivery.quickDeliveryCrystalPage.view.CrystalFragmentV2
import com.grofers.quickdelivery.ui.screens.cancelorder.CancelOrderBottomSheet
import com.grofers.quickdelivery.ui.screens.pdp.views.PDPBottomSheetFragment
import com.grofers.quickdelivery.ui.screens.productListing.views.AgeConsentBottomSheet
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentBottomSheet
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.utils.ZTracker
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3
import java.util.Locale

/**
 * Shared click listener; [a] selects which handler runs and [b] is the object the handler acts on.
 */
class g_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = b
        when (a) {
            0 -> (target as PlayerControlView).onFullscreenButtonClicked()
            1 -> {
                target as PlayerControlView.TextTrackSelectionAdapter
                val trackSelectionDialog = target.`this$0`
                val player = trackSelectionDialog.player
                if (player == null || !player.isCommandAvailable(29)) {
                    return
                }
                val parameters = player.trackSelectionParameters
                val newParameters = parameters.buildUpon()
                    .clearOverridesOfType(3)
                    .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv())
                    .build()
                player.setTrackSelectionParameters(newParameters)
                trackSelectionDialog.settingsWindow.dismiss()
            }
            2 -> t.a(target as t, view)
            3 -> {
                target as FeedingIndiaCartView
                if (target.cartData != null) {
                    target.actionButton.performClick()
                }
            }
            4 -> {
                target as ChooseLanguageActivity
                if (target.initialLanguageCode != target.selectedLanguageCode) {
                    LanguageUtils.applyLanguage(target, target.selectedLanguageCode)
                    if (target.zomatoFeatures.isVernacStringsEnabled2()) {
                        target.selectedLanguageCode?.let {
                            target.vernacStringsRepo.fetchStrings(Locale(it), true)
                        }
                    }
                } else {
                    ZTracker.trackLanguageSelection(
                        LanguageUtils.getAppLanguageCode(),
                        LanguageUtils.getDeviceLanguageCode(target),
                        target.resources.configuration.layoutDirection.toString(),
                        Locale.getDefault().toLanguageTag(),
                        target.toString(),
                        "false",
                        "false",
                        target.initialLanguageCode
                    )
                    target.finish()
                }
            }
            5 -> {
                target as GenericFormActivityV2
                val intent = Intent(target, SelectMediaActivity::class.java).apply {
                    putExtra("source", SelectMediaSource.EDIT_PROFILE)
                }
                target.startActivityForResult(intent, 850)
                target.setImagePickerVisible(false)
            }
            6 -> {
                target as LoginConsentActivity
                target.getProgressView().visibility = View.VISIBLE
                target.getActionButton().text = ""
                // Makes sure the lazily created tracker exists before the tap is tracked
                target.trackerLazy.value as LoginConsentTracker
                val currentData = target.getActionButton().currentData
                if (currentData != null) {
                    OrderingUiKitHelper.trackClickEvent(currentData, "tap", null, null, null)
                }
                target.handleClickAction(target.getActionButton().currentData?.clickAction)
            }
            7 -> (target as MediaShowCaseFragment).onHeaderClicked()
            8 -> {
                target as CropImageFragment
                when (target.getCurrentState()?.mode?.ordinal?.plus(1) ?: -1) {
                    1 -> {
                        target.viewModel?.uiAction?.postValue(CropImageUiAction.CancelEdit)
                        val selectedVariantId = target.config.selectedVariantId
                        CropImageTracker.trackEvent(
                            AppDebugEventsTracking.EventName.CROP_IMAGE_EDIT_CANCEL_TAP
                        )
                        CropImageTracker.listener?.onEditCancelClicked(selectedVariantId)
                    }
                    2, 3, 4 -> {
                        target.viewModel?.uiAction?.postValue(CropImageUiAction.ChangePhoto)
                        val selectedVariantId = target.config.selectedVariantId
                        CropImageTracker.trackEvent(
                            AppDebugEventsTracking.EventName.CROP_IMAGE_CHANGE_PHOTO_BUTTON_TAP
                        )
                        CropImageTracker.listener?.onChangePhotoClicked(selectedVariantId)
                    }
                }
            }
            9 -> {
                target as GoldBannerViewModel
                CrystalActionUtils.resolveActionItem(target.bannerData?.buttonData?.clickAction, view.context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
            }
            10 -> DiningTabsFragment.handleTabClick(target as DiningTabsFragment)
            11 -> {
                target as ZFloatingFullVideoView
                target.videoViewModel?.let {
                    if (it.playerHelper?.isPlaying() == true) {
                        it.setPlaying(false)
                    } else {
                        it.setPlaying(true)
                    }
                }
            }
            12 -> (target as Otp2FAFragment).activity?.onBackPressed()
            13 -> {
                target as UpdateContact2FAFragment
                target.startActivityForResult(
                    Intent(
                        target.requireActivity(),
                        CountryChooserActivity::class.java
                    ), 1037
                )
            }
            14 -> {
                target as CalvizoDialogFragment
                target.dialog?.dismiss()
            }
            15 -> {
                target as ButtonData
                if (!target.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.trackAtomicAction(target)
                }
            }
            16 -> {
                target as CartOrderItemSnippet
                target.interaction?.onTypeProductImageClicked(target.currentData)
            }
            17 -> (target as CartTipView).actionView.callOnClick()
            18 -> (target as OOSRecommendationsView).setState(OOSTabState.SELECTED)
            19 -> {
                target as PromoCardVH
                target.eventCallback("on_promo_tap")
            }
            20 -> {
                target as AspirationCardView
                target.interaction?.onTypeBaseProductCardItemClicked(target.cardData)
            }
            21 -> {
                target as ProductCardView
                target.interaction?.onTypeBaseProductCardVariantClicked(target.data)
            }
            22 -> {
                target as CTInAppNativeInterstitialFragment
                if (!target.j) {
                    target.t = target.l.layoutParams
                    target.s = target.o.layoutParams
                    target.r = target.q.layoutParams
                    (target.o.parent as ViewGroup).removeView(target.o)
                    (target.l.parent as ViewGroup).removeView(target.l)
                    (target.q.parent as ViewGroup).removeView(target.q)
                    target.k.addContentView(target.o, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    target.j = true
                    target.k.show()
                } else {
                    target.Rj()
                }
            }
            23 -> (target as b0).cancel()
            24 -> (target as CrystalFragmentV2).activity?.let {
                if (!it.isFinishing) it.onBackPressed()
            }
            25 -> CancelOrderBottomSheet.onCloseClicked(target as CancelOrderBottomSheet)
            26 -> (target as PDPBottomSheetFragment).dismiss()
            27 -> {
                target as AgeConsentBottomSheet
                target.context?.let {
                    val actionData = ActionItemData(
                        actionData = CalvizoDeeplinkActionData(
                            "quickapp://web-browser?url=https%3A%2F%2Fstore.example%2Fterms%3Fmobile%3D1"
                        )
                    )
                    ActionManager.handleAction(it, actionData)
                }
            }
            28 -> {
                target as TipsCartBottomSheet
                val index =
                    target.getAdapter().items.indexOfFirst { it is TipsSnippetDataType3 }
                if (index != -1) {
                    target.getAdapter().updateItem(index, TipsSnippetViewRendererType3.UpdatePayload(isEnabled = true))
                }
                target.showFooter(false)
                KeyboardHelper.hideKeyboard(target.context, target.footerContainer)
            }
            else -> {
                target as PostOrderPaymentBottomSheet
                target.listener?.retryPayment()
                target.actionTaken = true
                target.dismiss()
            }
        }

    }
}
