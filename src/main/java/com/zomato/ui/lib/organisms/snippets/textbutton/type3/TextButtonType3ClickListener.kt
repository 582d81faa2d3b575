/*
 * Routes a click to whichever object [TextButtonType3ClickListener.kind] names, so a single
 * View.OnClickListener type can serve many snippets, fragments and activities. onClick casts the
 * untyped target to the type that kind expects, then hands the click on to that object's
 * interaction, listener, view model, dialog or host activity. Kinds 0 to 21 each have a branch,
 * and any other value falls through to the bank-transfer copy branch. If the target does not match
 * its kind, the cast throws ClassCastException when the click happens, not when the listener is
 * built.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import com.application.zomato.R
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Interaction
import com.zomato.ui.lib.organisms.snippets.ticket.type1.ZTicketSnippetType1Interaction
import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoControlsViewHolder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ViewPagerBaseInteraction
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TextTagViewHolder
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.tokenisation.CardTokenisationBottomSheetFragment
import payments.zomato.paymentkit.tokenisation.TokenisationOptInBottomSheetFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

/**
 * Shared click listener; [kind] selects which click handler runs for [target].
 */
class TextButtonType3ClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view v is ignored by every branch except kind 11, which passes it on; everything
     * else is read from target.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // TextButtonType3View registers itself with kind 0, so this is the whole-view
                // click, separate from its inner button's own listener.
                val view = target as TextButtonType3View
                val interaction = view.interaction
                if (interaction != null) {
                    val currentData = view.currentData
                    // Nothing happens without an interaction, and a null currentData still reaches
                    // the interaction as a null action.
                    interaction.onTextButtonType3Clicked(if (currentData != null) currentData.getClickAction() else null)
                }
            }
            // Forwards the click: when the snippet's button is VISIBLE the button's own click
            // handling runs through callOnClick, otherwise callOnClick runs on the snippet itself.
            1 -> {
                val snippet = target as ZTextSnippetType15
                (if (snippet.button.visibility == View.VISIBLE) snippet.button else snippet).callOnClick()
            }
            // Only records tracking for the right button and dispatches no action; both the
            // provider and its tracking provider must be non-null.
            2 -> {
                val snippet = target as TextSnippetType4
                val provider = TrackingManager.provider
                if (provider != null) {
                    val tracker = provider.getTrackingProvider()
                    if (tracker != null) {
                        val currentData = snippet.currentData
                        TrackingProvider.Defaults.trackClick(tracker, currentData?.getRightButtonData(), null)
                    }
                }
            }
            3 -> {
                val snippet = target as ZTextSnippetType6Interaction
                val snippetData = snippet.currentData
                // Built from the bottom container's right button; a missing data, container or
                // button leaves it null.
                var clickAction: ActionItemData? = null
                if (snippetData != null) {
                    val bottomContainer = snippetData.getBottomContainer()
                    if (bottomContainer != null) {
                        val rightButtonData = bottomContainer.getRightButtonData()
                        if (rightButtonData != null) {
                            clickAction =
                                rightButtonData.clickAction
                        }
                    }
                }
                // A right button without a click action produces neither tracking nor a listener
                // callback.
                if (clickAction != null) {
                    val provider = TrackingManager.provider
                    (if (provider != null) provider.getTrackingProvider() else null)?.let {
                        val currentData = snippet.currentData
                        // Tracking is recorded before the listener runs, so it is sent even if the
                        // listener then navigates away.
                        TrackingProvider.Defaults.trackClick(
                            it,
                            currentData?.getBottomContainer()?.getRightButtonData(),
                            null
                        )
                    }
                    val listener = snippet.listener
                    listener?.onZTextSnippetType6ButtonClicked(clickAction)
                }
            }
            4 -> {
                val snippet = target as ZTicketSnippetType1Interaction
                val listener = snippet.listener
                listener?.onZTicketSnippetType1Clicked(snippet.currentData)
            }
            5 -> {
                val snippet = target as ZTicketSnippetType7
                val currentData = snippet.currentData
                // Unlike kind 3 there is no tracking here; a click is only forwarded when the
                // current data carries a click action.
                if (currentData != null && currentData.getClickAction() != null) {
                    val interaction = snippet.interaction
                    if (interaction != null) {
                        val latestData = snippet.currentData
                        interaction.onTicketSnippetType7Click(latestData?.getClickAction())
                    }
                }
            }
            6 -> {
                val timeline = target as TimelineType3
                val interaction = timeline.interaction
                interaction?.onTimelineType3Clicked(timeline.currentData)
            }
            // Tracking is sent first, then onButtonClicked runs even when the button or its action
            // is missing, so it can receive null.
            7 -> {
                val snippet = target as ZVideoTextSnippetType2
                val interaction = snippet.interaction
                if (interaction != null) {
                    val trackingData = snippet.currentData
                    val tempList = trackingData?.getTrackingDataList()
                    val trackingData2 = snippet.currentData
                    interaction.trackButtonClick(tempList, trackingData2?.getCleverTapTrackingDataList())
                }
                val interaction2 = snippet.interaction
                if (interaction2 != null) {
                    val snippetData = snippet.currentData
                    var tempActionData: ActionItemData? = null
                    if (snippetData != null) {
                        val tempButton = snippetData.getButton()
                        if (tempButton != null) {
                            tempActionData = tempButton.clickAction
                        }
                    }
                    interaction2.onButtonClicked(tempActionData)
                }
            }
            8 -> {
                val container = target as ZPlayerViewContainer
                val baseVideoVM = container.viewModel
                baseVideoVM?.onPlayerClicked()
            }
            9 -> {
                val holder = target as VideoControlsViewHolder
                val videoAllControlsType1VM = holder.viewModel
                videoAllControlsType1VM?.onControlsClicked()
            }
            10 -> {
                val controls = target as ZVideoSelectiveControlsType1
                val videoAllControlsType1VM = controls.viewModel
                videoAllControlsType1VM?.onSelectiveControlsClicked()
            }
            // The only branch that needs the clicked view, so the pager interaction can tell which
            // child was tapped.
            11 -> {
                (target as ViewPagerBaseInteraction).handleClick(v)
            }
            12 -> (target as GenericCartButton.GenericCartButtonListener).onCartClicked()
            // Handles a tap on the bottom container's right icon.
            13 -> {
                val holder = target as TextTagItemViewRenderer.TextTagItemViewHolder
                val itemData = holder.itemData
                val firstButton =
                    if (itemData != null) {
                        val containerData = itemData.getBottomContainerData()
                        if (containerData != null) {
                            val button = containerData.getRightIcon()
                            if (button != null) {
                                button.clickAction
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                // With no click action, the container layout and the separator are hidden (8 is
                // View.GONE) before the interaction is told.
                if (firstButton == null) {
                    val containerLayout = holder.containerLayout
                    if (containerLayout != null) {
                        containerLayout.setVisibility(8)
                    }
                    val snippetSeparator = holder.snippetSeparator
                    if (snippetSeparator != null) {
                        snippetSeparator.setVisibility(8)
                    }
                }
                // The interaction is still called after hiding, with a possibly null action and
                // the bottom container's id, which is null when itemData or its container is
                // missing.
                val interaction = holder.interaction
                if (interaction != null) {
                    val itemData2 = holder.itemData
                    val containerData = itemData2?.getBottomContainerData()
                    val id: String? = containerData?.getId()
                    interaction.onRightIconClicked(firstButton, id)
                }
            }
            14 -> {
                val holder = target as TextTagViewHolder
                holder.interaction.onTagClicked()
            }
            15 -> {
                val field = target as ZTextInputField
                // Puts the cursor after the last character, so for the text "abc" the selection
                // becomes 3.
                field.editText?.setSelection(field.getInputText().length)
            }
            16 -> {
                val viewModel = target as CreditLineWalletViewModel
                viewModel.onSignUpClicked()
            }
            17 -> {
                val fragment = target as AlertBoxFragment
                val interaction = fragment.interaction
                if (interaction != null) {
                    // The dialog is read before dismiss, so the interaction receives it while it
                    // is still showing.
                    val dialog = fragment.getDialog()
                    // Fails like the original when the alert data was never set
                    fragment.alertBoxData
                    interaction.onAlertButtonClicked(dialog)
                }
                // Dismissal happens whether or not an interaction is set.
                fragment.dismiss()
            }
            18 -> {
                val fragment = target as NoneEligibleFragment
                // The dismiss event is tracked first, then the host activity is finished, if the
                // fragment has one.
                PaymentTracker.trackEvent("SDKPromoPageBottomSheetDismissed", null, null, null, null)
                fragment.activity?.finish()
            }
            19 -> {
                val fragment = target as CardTokenisationBottomSheetFragment
                val activity = fragment.activity
                if (activity != null) {
                    // Finishing is skipped when the activity is already finishing or destroyed, so
                    // it is never asked to finish twice.
                    if (!activity.isFinishing and !activity.isDestroyed) {
                        activity.finish()
                    }
                }
            }
            20 -> {
                val fragment = target as TokenisationOptInBottomSheetFragment
                val activity = fragment.activity
                if (activity != null) {
                    if (!activity.isFinishing and !activity.isDestroyed) {
                        activity.finish()
                    }
                }
            }
            21 -> {
                val activity = target as TopUpWalletActivity
                val viewModel = activity.viewModel
                // Requires submitButtonState to already hold a value; `!!` throws on an empty
                // LiveData.
                val state = viewModel.submitButtonState.value!!
                when (state as SubmitButtonState) {
                    // Adding and changing a payment method both open the same selection screen;
                    // any other state ignores the click.
                    SubmitButtonState.ADD_PAYMENT_METHOD, SubmitButtonState.CHANGE_PAYMENT_METHOD ->
                        viewModel.openPaymentMethodSelection.setValue(true)
                    SubmitButtonState.PROCEED_TO_ADD_MONEY ->
                        viewModel.proceedToAddMoney.setValue(true)
                    else -> {}
                }
            }
            else -> {
                // Default branch for every kind not listed above: copies the account number to the
                // clipboard.
                val frag = target as BankTransferVerificationFrag
                val accountNumber = frag.viewModel.repository.getAccountNumber()
                // "clipboard" is the standard clipboard service name; with no context attached,
                // the non-null cast throws.
                val clipboard = frag.context?.getSystemService("clipboard") as ClipboardManager
                // The account number serves as both the clip label and the copied text.
                clipboard.setPrimaryClip(ClipData.newPlainText(accountNumber, accountNumber))
                val context = frag.context
                val message = frag.viewModel.resourceProvider.getString(R.string.renamedpayments_copied_account_number)
                // Duration 0 is Toast.LENGTH_SHORT; the message confirms the copy.
                Toast.makeText(context, message, 0).show()
            }
        }
    }
}
