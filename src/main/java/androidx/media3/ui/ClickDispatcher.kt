/*
 * Routes a click from many screens and widgets to one handler chosen by actionId, with target cast
 * to the type that branch expects. Most branches read a listener, view model or view from target
 * and forward the click, skipping null listeners. A few branches change state directly: they reset
 * the player's track selection, clear inputs and fade in a panel, or open a popup menu anchored on
 * the clicked view. A wrong actionId and target pairing throws ClassCastException at click time,
 * and every actionId not listed, including negatives and 29 upward, falls into the final
 * dialog-cancel branch.
 */
package androidx.media3.ui

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.RunnableDispatcher
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import com.application.zomato.R
import com.application.zomato.data.BottomContainerData
import com.zomato.dining.databinding.FragmentZomatoPayV3CartBinding
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem.CartOrderItemMenuListener
import com.calvizo.commonWidgetizedUiKit.base.models.page.response.success.pagelevel.ToolbarCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

// Click listener shared by several screens: actionId picks the handler, target is the object it acts on.
class ClickDispatcher(val target: Any, val actionId : Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                target as PlayerControlView.AudioTrackSelectionAdapter
                val controlView: PlayerControlView = target.`this$0`
                val player: Player? = controlView.player
                // When there is no player, or command 29 is not available, nothing happens and the
                // settings window stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters: TrackSelectionParameters = controlView.player!!.trackSelectionParameters
                    // Builds new parameters from the current ones, clears overrides of track type
                    // 1, re-enables that type, and applies the result to the player in one call.
                    controlView.player!!.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build())
                    val text: String = controlView.resources.getString(R.string.exo_track_selection_auto)
                    // Row 1 of the settings list is relabelled with the auto string, so the menu
                    // shows the reset before the window closes.
                    controlView.settingsAdapter.subTexts[1] = text
                    controlView.settingsWindow.dismiss()
                }
            }
            1 -> {
                target as com.application.zomato.activities.AboutUsActivity
                target.handleClick()
            }
            2 -> {
                target as com.application.zomato.feedingindia.cartPage.view.FeedingIndiaCartFragment
                val listener: com.application.zomato.feedingindia.cartPage.domain.PaymentChangeListener? = target.paymentChangeListener
                if (listener != null) {
                    listener.onChangePaymentClicked()
                }
                // The failure layout is hidden even when no payment listener is set, so the click
                // always clears it.
                val paymentModeLayout: View = target.pgFailure
                paymentModeLayout.visibility = android.view.View.GONE
            }
            3 -> {
                target as com.application.zomato.language.LanguageOptionView
                val listener : com.application.zomato.language.LanguageSelectionListener? = target.listener
                if (listener != null) {
                    val optionData = target.item
                    listener.onLanguageSelected(optionData)
                }
            }
            4 -> {
                target as com.application.zomato.language.sideProfile.genericForm.GenericFormActivity
                target.handleClose(false)
            }
            5 -> {
                target as com.application.zomato.language.sideProfile.genericFormV2.GenericFormActivityV2
                target.handleClose(false)
            }
            6 -> {
                target as com.application.zomato.login.ZomatoActivity
                // The removal is tracked and the input cleared only when a phone number is
                // present. pageState must be a LoginHeaderLayout or the cast throws.
                if (android.text.TextUtils.isEmpty(target.phoneNumber) == false) {
                    val loginFlowHandler: com.application.zomato.login.LoginFlowHandler = target.getLoginFlowHandler()
                    val phone: String = target.phoneNumber
                    loginFlowHandler.trackEventDetails("PhoneNoRemovedClick", phone, "app_login", "")
                    (target.pageState as com.application.zomato.login.LoginHeaderLayout).phoneInput.setText("")
                }
            }
            7 -> {
                target as com.application.zomato.newRestaurant.view.ResMenuCartActivity
                // A back press is skipped while the activity is already finishing.
                val act: com.application.zomato.newRestaurant.view.ResMenuCartActivity? = if (target.isFinishing == false) target else null
                if (act != null) {
                    act.onBackPressed()
                }
            }
            8 -> {
                target as com.application.zomato.newRestaurant.view.fragments.MediaShowCaseFragment
                // Nothing happens unless cookData, its bottom container and its click action are
                // all non-null. The action is resolved with the fragment's context, and
                // requireContext throws if the fragment is detached.
                val bottomContainer : BottomContainerData? = target.cookData?.getBottomContainer()
                if (bottomContainer != null) {
                    val action : ActionItemData? = bottomContainer.getClickAction()
                    if(action != null) {
                        com.library.zomato.ordering.utils.CrystalActionUtils.resolveActionItem(
                                action,
                                context = target.requireContext(),
                                flowType = com.zomato.android.zcommons.clickAction.FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
            9 -> {
                target as com.application.zomato.npsreview.view.QuitDialog
                // The hosting activity is told only if it implements QuitDialogListener; any other
                // host, or no host, makes the click do nothing.
                val listener : com.application.zomato.npsreview.view.QuitDialog.QuitDialogListener? = target.getActivity() as? com.application.zomato.npsreview.view.QuitDialog.QuitDialogListener
                if (listener != null) {
                    listener.onQuitClicked(target)
                }
            }
            10 -> {
                target as com.application.zomato.phoneverification.view.OTPVerificationFragment
                val vm = target.getViewModel()
                val pageType : com.library.zomato.jumbo2.tables.OTPLoginMetrics.PageType = com.library.zomato.jumbo2.tables.OTPLoginMetrics.PageType.PAGE_TYPE_OTP_PAGE
                val buttonType : com.library.zomato.jumbo2.tables.OTPLoginMetrics.ButtonFormat = com.library.zomato.jumbo2.tables.OTPLoginMetrics.ButtonFormat.BUTTON_FORMAT_TEXT
                vm.onTextButtonClicked(pageType, buttonType)
            }
            11 -> {
                target as com.application.zomato.phoneverification.view.PhoneVerificationFragment
                val vm = target.getViewModel()
                // setValue clears the event synchronously and must run on the main thread; click
                // callbacks already run there.
                vm.actionEvent.setValue(null)
            }
            12 -> {
                target as com.application.zomato.photocake.cropper.ui.CropImageFragment
                val vm: com.application.zomato.photocake.cropper.ui.CropImageViewModel? = target.viewModel
                if (vm != null) {
                    val action : androidx.lifecycle.MutableLiveData<com.application.zomato.photocake.cropper.ui.CropImageUiAction> = vm.uiAction
                    // postValue hands the action to observers later on the main thread, so
                    // observers see it after this click returns.
                    action.postValue(com.application.zomato.photocake.cropper.ui.CropImageUiAction.CropImageUiActionCompanion)
                }
            }
            13 -> {
                target as com.application.zomato.qrScanner.view.QrCaptureActivity
                // Expansion happens only once; later clicks while viewState is "expanded" do
                // nothing.
                if (target.viewState != "expanded") {
                    target.viewState = "expanded"
                    // Set while the inputs are cleared below
                    target.isResettingInputs = true
                    for (zTextInputField: com.zomato.ui.atomiclib.molecules.ZTextInputField in target.inputFields) {
                        zTextInputField.editText?.setText("")
                    }
                    val button: com.zomato.sushilib.atoms.buttons.SushiButton? = target.submitButton
                    if (button != null) {
                        // After the inputs are emptied, the submit button is greyed.
                        val color: Int = com.zomato.commons.helpers.ResourceUtils.getColor(R.color.sushi_grey_400)
                        button.setButtonColor(color)
                    }
                    // The flag is cleared only after every input and the button have been reset,
                    // so it covers all the setText calls above.
                    target.isResettingInputs = false
                    // The collapsed view is hidden first. The expanded view is then set to alpha
                    // 0, made visible and faded to alpha 1 over 150 ms.
                    val tvQuantity: View? = target.collapsedView
                    if (tvQuantity != null) {
                        tvQuantity.setVisibility(View.GONE)
                    }
                    val view: View? = target.expandedView
                    if (view != null) {
                        // Alpha is set to 0 before the view becomes visible, so the panel does not
                        // show at full opacity before the fade starts.
                        view.setAlpha(0.0f)
                    }
                    val view2: View? = target.expandedView
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE)
                    }
                    val view3: View? = target.expandedView
                    if (view3 != null) {
                        val animation: android.view.ViewPropertyAnimator? = view3.animate()
                        if (animation != null) {
                            val animator: android.view.ViewPropertyAnimator? = animation.alpha(1.0f)
                            if (animator != null) {
                                val expandTransition: android.view.ViewPropertyAnimator? = animator.setDuration(150L)
                                if (expandTransition != null) {
                                    // A RunnableDispatcher built from the same target runs when
                                    // the fade finishes.
                                    val viewPropertyAnimator: android.view.ViewPropertyAnimator? = expandTransition.withEndAction(RunnableDispatcher(target, 19))
                                    if (viewPropertyAnimator != null) {
                                        viewPropertyAnimator.start()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            14 -> {
                target as com.application.zomato.red.screens.cancelmembership.BottomSheetGoldRefundInfo
                target.dismiss()
            }
            15 -> {
                target as com.application.zomato.tabbed.fragment.TabsFragment
                // The header handler is called with null rather than the clicked view.
                target.onHeaderClicked(null)
            }
            16 -> {
                target as com.application.zomato.user.bookmarks.NitroBookmarksActivity
                target.onBackPressed()
            }
            17 -> {
                target as com.application.zomato.user.profile.views.ProfileFragment
                target.onBackClicked()
            }
            18 -> {
                target as com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
                // When the fragment is detached its activity is null and the click is ignored.
                val activity: androidx.fragment.app.FragmentActivity? = target.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            19 -> {
                target as com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
                val viewModel = target.getViewModel()
                // The payment is retried first, and then the failure view is hidden, even while
                // the retry is still in flight.
                viewModel.retryPayment()
                val binding: FragmentZomatoPayV3CartBinding = target.binding
                binding.paymentFailureView.setVisibility(View.GONE)
            }
            20 -> {
                target as com.calvizo.calvizoCommonsKit.ui.customviews.tooltip.TooltipView
                val popupWindow : android.widget.PopupWindow = target.popupWindow
                popupWindow.dismiss()
            }
            21 -> {
                target as com.calvizo.calvizoCommonsKit.ui.snippets.type1.CrystalSnippetDataType1
                // Tracking needs click tracking enabled, a provider factory and a provider. The
                // cast below requires target to also implement BaseTrackingData, or it throws.
                if (target.disableClickTracking() == false) {
                    val ITracker : com.zomato.android.zcommons.tracking.TrackingProviderFactory? = com.zomato.android.zcommons.tracking.TrackingManager.provider
                    if (ITracker != null) {
                        val atomicProvider : com.zomato.android.zcommons.tracking.ClickTracker? = ITracker.getTrackingProvider()
                        if (atomicProvider != null) {
                            val baseData : BaseTrackingData = target as BaseTrackingData
                            atomicProvider.trackClick(baseData)
                        }
                    }
                }
            }
            22 -> {
                target as com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem.CartOrderItemSnippet
                // The clicked view is the popup's anchor, so this branch needs a non-null view; a
                // null one throws here.
                val anchor: View = view!!
                val bgContext: android.content.Context? = target.containerView?.getContext()
                // The menu uses the container's context wrapped in the popup background style and
                // opens at the anchor's end edge.
                val wrapper: ContextThemeWrapper = ContextThemeWrapper(bgContext, com.application.zomato.R.style.CustomPopupMenuBackground)
                val popUpMenu: PopupMenu = PopupMenu(wrapper, anchor, Gravity.END)
                popUpMenu.inflate(com.application.zomato.R.menu.edit_delete_options)
                popUpMenu.show()
                // The item listener is attached after show and gets both the anchor and the
                // snippet, so edit or delete choices reach the snippet.
                popUpMenu.setOnMenuItemClickListener(CartOrderItemMenuListener(anchor, target))
            }
            23 -> {
                target as com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsSnippet
                val iInteractionCallBacks : com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingsSnippet.Listener? = target.listener
                if (iInteractionCallBacks != null) {
                    // Copy decrement is forwarded only when a listener is set.
                    iInteractionCallBacks.onCopyDecrementClicked()
                }
            }
            24 -> {
                target as com.calvizo.calvizoCommonsKit.ui.snippets.typebuttonandicon.ButtonAndIconSnippet
                val iSnippetTypeButtonIconInteractionListener : com.calvizo.calvizoCommonsKit.ui.snippets.typebuttonandicon.ButtonAndIconSnippet.ISnippetTypeButtonIconInteractionListener? = target.interaction
                if (iSnippetTypeButtonIconInteractionListener != null) {
                    iSnippetTypeButtonIconInteractionListener.onTypeIconClicked(target.data)
                }
            }
            25 -> {
                target as com.calvizo.calvizoCommonsKit.ui.snippets.typecompoundbutton.items.typeProductBuyMore.ProductBuyMoreSnippet
                val interactionListener: Boolean = target.checked
                // toggle is called only when the item is unchecked, so a click never unchecks it.
                if (interactionListener == false) {
                    target.toggle()
                }
            }
            26 -> {
                target as com.calvizo.calvizoCommonsKit.ui.snippets.typeheader.HeaderSnippet
                val iInteractionCallbacks : com.calvizo.calvizoCommonsKit.ui.snippets.typeheader.HeaderSnippet.HeaderSnippetInteractionListener? = target.interaction
                if (iInteractionCallbacks != null) {
                    iInteractionCallbacks.onHeaderClicked(target.data)
                }
            }
            27 -> {
                target as com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.ImageTextSnippetTypePromiseTime
                val iSnippetTypePromiseCarousalTimer : com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.ImageTextSnippetTypePromiseTime.ISnippetTypePromiseCarousalTimer? = target.interaction
                if (iSnippetTypePromiseCarousalTimer != null) {
                    iSnippetTypePromiseCarousalTimer.onTypePromiseTimeSubtitle2RightIconClicked(target.data)
                }
                // The subtitle turns black even when no interaction listener is set.
                target.binding.subtitle2.setTextColor(
                        ContextCompat.getColor(target.getContext(), R.color.sushi_black)
                )
            }
            28 -> {
                target as ToolbarCallback
                // Works for any ToolbarCallback implementation, not one concrete class.
                target.onToolbarClicked()
            }
            else -> {
                target as com.facebook.login.DeviceAuthDialog
                // The fallback branch receives every unlisted actionId, so target must be a
                // DeviceAuthDialog there.
                target.onCancel()
            }
        }
    }
}
