/*
 * Routes one click to one of twenty handlers, chosen by the integer code fixed at construction.
 * Each branch casts the two untyped constructor values to the types its handler expects, so a code
 * paired with values of other types throws ClassCastException on click. Most branches forward the
 * click to a listener, interaction or view model reached through those values, and some also
 * record a tracking click. The fragment-based branches act only while the fragment and its
 * activity are usable. Any code other than 0–19 falls through to the section-footer branch.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type3

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.R
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.CircularViewSwitcherViewImpl
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5
import com.zomato.ui.lib.utils.TooltipInteractionHandler
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.RightIconViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SingleTagViewHolder
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.WalletUtils
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionItem
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionRenderer
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentMethodOptionRenderer
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.sectionfooter.SectionFooterItem
import payments.zomato.paymentkit.recyclerviewcomponents.sectionfooter.SectionFooterRenderer
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Click listener shared by several snippets: [actionKind] selects the handler,
 * [target] and [payloadA] carry the values that handler works on.
 */
class SnippetClickDispatcher(
    val actionKind: Int,
    val target: Any?,
    val payloadA: Any?,
) : View.OnClickListener {

    /**
     * The clicked view is used only for haptic feedback in codes 4 and 7 and is handed on in code
     * 19. Code 11 shadows it with its payload.
     */
    override fun onClick(view: View) {
        // Casts without "?" throw on a null value. Only the listener casts in 6, 18, 19 and else,
        // and the tooltip cast in 7, accept null.
        when (actionKind) {
            0 -> {
                val item = target as InfoRailType3
                val interaction = payloadA as InfoRailType3Interaction
                // Tracking runs before the listener check, so the click is recorded even when no
                // listener is set.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(item)
                val it = interaction.listener
                if (it != null) {
                    val actionData = item.clickAction
                    val data = item
                    // Passes both the item's own clickAction and the whole item.
                    it.onInfoRailType3Clicked(actionData, data)
                }
            }

            1 -> {
                val data = target as ButtonData
                val item = payloadA as MultiLineTextSnippetType5
                // As in code 0, the button click is tracked whether or not the snippet has a
                // listener.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data)
                val it = item.listener
                if (it != null) {
                    val data1 = data
                    it.onMultilineType4ButtonClicked(data1)
                }
            }

            2 -> {
                val holder = target as ZResCardBaseHelper.ClickHolder
                val actionData = payloadA as ActionItemData
                // "!!" throws NullPointerException when the holder has no interaction. The next
                // cast then requires a RestaurantInteraction.
                val it2 = holder.interaction!!
                val it = it2 as RestaurantInteraction
                // The restaurant click is reported before tracking. The null middle argument is
                // fixed for this path.
                it.onRestaurantClick(holder.resCardData, null, actionData)
                TrackingManager.provider?.getTrackingProvider()?.trackClick(holder.resCardData as? UiTrackingData)
                // The steps below run only for ZV2ResCardData3 cards. After the click they turn
                // off carousel auto-scroll and scrolling on that data.
                var data2: ZV2ResCardData3? = null as ZV2ResCardData3?
                val resCardData = holder.resCardData
                if (resCardData is ZV2ResCardData3) {
                    data2 = resCardData
                }
                if (data2 != null) {
                    val it3 = data2
                    // Inside this let, "it" is the carouselData, not the interaction. A null
                    // carouselData skips only the auto-scroll call.
                    it3.carouselData?.let { it.setShouldAutoScroll(false) }
                    it3.enableScrolling = false
                }
            }

            3 -> {
                val data = target as ZV2RestaurantCardType4
                val clickData = payloadA as ActionItemData
                // A null currentData or bottomContainer sends null to trackClick.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data.currentData?.bottomContainer)
                val listener = data.interaction
                listener?.onBottomContainerClicked(clickData)
            }

            4 -> {
                val data = target as V2RestaurantCardDataType8
                val item = payloadA as ZV2RestaurantCardType8
                // FLAG_IGNORE_GLOBAL_SETTING makes the vibration ignore the system's global
                // haptic-feedback setting. This branch tracks through AtomicLibInit's provider,
                // not TrackingManager.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                AtomicLibInit.provider?.getTrackingProvider()?.trackClick(data.bottomRightImage)
                val listener = item.interaction
                // The story-open action is the bottom-right image's clickAction. It goes to the
                // card's interaction, if one is set.
                listener?.onV2ResCardType8StoryOpenClicked(data.bottomRightImage.clickAction)
            }

            5 -> {
                val switcher = target as CircularViewSwitcherViewImpl
                val container = payloadA as ResBottomContainer
                val handler = switcher.interaction
                if (handler != null) {
                    val type = container.clickAction
                    // Fires the bottom container's clickAction with a null second argument.
                    // Nothing happens when the switcher has no interaction.
                    handler.fireAction(type, null)
                }
            }

            6 -> {
                val listener = target as ZTicketSnippetType5.TicketRightIconListener?
                val snippet = payloadA as ZTicketSnippetType5
                // Any null link in the snippetData → bottomContainerData → buttonData chain sends
                // a null action to the listener.
                listener?.onTicketSnippetType5BottomContainerButtonClicked(
                    snippet.snippetData?.bottomContainerData?.buttonData?.clickAction
                )
            }

            7 -> {
                val handler = target as TooltipInteractionHandler
                val tooltip = payloadA as TooltipType1ItemData?
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val listener = handler.listener
                if (listener != null) {
                    val actionData = tooltip?.actionItemData
                    listener.onActionClicked(actionData, tooltip)
                }
            }

            8 -> {
                val listener = target as TextSnippetRenderer.Interactor
                val clickData = payloadA as ActionItemData
                // The interactor is cast as non-null, so a null target throws rather than being
                // skipped.
                listener.onTextSnippetType2Clicked(clickData)
            }

            9 -> {
                val holder = target as HorizontalListOverlayViewHolder
                val data = payloadA as BGLayoutType4Data
                // No listener is involved. Each click rebinds the holder with the background
                // layout's items.
                holder.bindItems(data.items)
            }

            10 -> {
                val holder = target as SingleTagViewHolder
                val tag = payloadA as ActionItemData
                val listener = holder.listener
                // A holder without a listener ignores the click.
                listener?.onSingleTagItemClicked(tag)
            }

            11 -> {
                val holder = target as RightIconViewHolder
                // The icon given to the listener is the payload view, which need not be the
                // clicked view. The index sent is holder.position.
                val view = payloadA as ZIconFontTextView
                val listener = holder.listener
                listener?.onRightIconClicked(view, holder.position)
            }

            12 -> {
                val item = payloadA as ButtonData
                val frag = target as GiftCardCustomisationFragment
                // Handles the click only when the fragment is added and its activity is neither
                // finishing nor destroyed. The button must also carry a clickAction. Tracking is
                // recorded only after WalletUtils has handled the action.
                val fragment = if (frag.isAdded) frag else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val it5 = activity
                        // Kotlin's infix "and" evaluates both sides, unlike "&&".
                        if (!it5.isFinishing and !it5.isDestroyed) {
                            val actionData = item.clickAction
                            if (actionData != null) {
                                WalletUtils.handleClickAction(it5, actionData)
                                AtomicLibInit.provider?.getTrackingProvider()?.trackClick(item)
                            }
                        }
                    }
                }
            }

            13 -> {
                val item = target as ButtonData
                val fragment = payloadA as ZWalletCartFragment
                // A button without a clickAction, or a fragment whose viewModel is null, makes
                // this a no-op. This branch records no tracking.
                item.clickAction?.let {
                    val it7 = it
                    val vm = fragment.viewModel
                    if (vm != null) {
                        vm.handleClickActions(it7)
                    }
                }
            }

            14 -> {
                // Unchecked cast to a no-argument function. The handler runs before the failure
                // view is hidden, so the view stays visible if the handler throws.
                val clickHandler = target as () -> Unit
                val failureView = payloadA as View
                clickHandler.invoke()
                failureView.visibility = View.GONE
            }

            15 -> {
                val frag = target as ZWalletDashboardFragment
                val item = payloadA as ButtonData
                // Same guards as code 12: the fragment is added and the activity is alive. The
                // action is handled without tracking.
                val activity = if (frag.isAdded) frag.activity else null
                if (activity != null) {
                    val it8 = activity
                    if (!it8.isFinishing and !it8.isDestroyed) {
                        val actionData = item.clickAction
                        actionData?.let { WalletUtils.handleClickAction(it8, it) }
                    }
                }
            }

            16 -> {
                val fragment = target as CardCVVFragment
                // The card id is read from the ObjectRef's element at click time, so a value
                // assigned to the box after this listener was created is the one tracked.
                val cardId = payloadA as Ref.ObjectRef<String?>
                val binding = fragment.binding
                val it9 = binding.consentCheckBox
                // Consent is sent as "1" when the checkbox reads checked at click time, and "0"
                // otherwise.
                val consent = if (it9.isChecked) "1" else "0"
                PaymentTracker.trackEvent("SDKCardConsentTapped", consent, cardId.element)
            }

            17 -> {
                val holder = target as ExpandablePaymentViewHolder
                val option = payloadA as ExpandablePaymentOption
                // The direction is chosen by comparing the chevron's current text with the
                // chevron-down glyph. If it shows down, the row expands; any other text collapses
                // it.
                if (holder.chevronIcon.value.text ==
                    holder.itemView.context.resources.getString(R.string.icon_font_chevron_down_large)) {
                    // Both the holder's view state and the option's flag are set to the same
                    // value.
                    holder.toggleExpanded(true, option)
                    option.setShowExpanded(true)
                } else {
                    holder.toggleExpanded(false, option)
                    option.setShowExpanded(false)
                }
            }

            18 -> {
                // A null listener makes the click a no-op. The item cast still throws if the
                // payload is not an ImageWithDescriptionItem.
                val listener = target as ImageWithDescriptionRenderer.Listener?
                val item = payloadA as ImageWithDescriptionItem
                listener?.onItemClicked(item)
            }

            19 -> {
                val listener = target as PaymentMethodOptionRenderer.PaymentMethodOptionListener?
                val option = payloadA as PaymentOption
                // Unlike most branches, this one passes the clicked view to the listener along
                // with the option.
                listener?.onPaymentOptionClicked(view, option)
            }

            else -> {
                // Reached by every code outside 0–19, including negative ones. A null listener is
                // skipped.
                val listener = target as SectionFooterRenderer.Listener?
                val data = payloadA as SectionFooterItem
                listener?.onSectionFooterClicked(data)
            }
        }
    }
}
