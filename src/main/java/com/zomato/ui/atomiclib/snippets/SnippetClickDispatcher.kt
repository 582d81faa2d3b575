/*
 * Routes a click to one snippet callback chosen by an integer code fixed at construction, so one
 * View.OnClickListener class serves every snippet type listed below. Each branch casts target and
 * payload to the pair of types its code expects and forwards them, sometimes after tracking the
 * click or changing the data first. The caller must pair each code with matching argument types,
 * because a wrong type, or null where the cast is non-nullable, throws inside onClick. Any code
 * not listed, including negative ones, falls into the last branch.
 */
package com.zomato.ui.atomiclib.snippets

import android.view.View
import android.widget.LinearLayout
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextType24View
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextType36View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ImageTextV3Type35View
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsV2View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2View
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.CircularViewSwitcherViewImpl
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarType1View
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5View
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketType8View
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipSnippetView
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.LinkTextViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentMethodOptionRenderer
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderV2
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderV2View
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * Shared click listener: [clickType] selects the snippet action, [target] and [payload]
 * are the two values that action works on.
 */
class SnippetClickDispatcher(val clickType: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * The clicked view is read only by codes 15, 17 and 20; every other branch uses just target
     * and payload.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // Code 0 calls the cast callback directly, with no null check, unlike the branches
                // that reach it through an interaction property.
                val dispatcher = target as SnippetActions.BlockRatingInteraction
                val data = payload as ActionItemData
                dispatcher.onBlockRatingActionClicked(data)
            }
            1 -> {
                // Because interaction is reached with ?., a holder whose interaction is null
                // swallows the click without error.
                val dispatcher = target as CarouselGalleryViewHolder
                val data = payload as ZCarouselGalleryRvDataItem
                dispatcher.interaction?.onCarouselGalleryItemClicked(data)
            }
            2 -> {
                val dispatcher = target as ImageTextType24View.ImageTextType24Holder
                val data = payload as ImageTextSnippetDataType24
                dispatcher.interaction?.onSnippetDismissed(data)
            }
            3 -> {
                // Codes 3, 15, 16, 20 and 21 cast target to a nullable listener, so a null target
                // skips the call, but the payload cast still runs first and throws on null or a
                // wrong type.
                val dispatcher = target as ImageTextType29View.ImageTextType29Interaction?
                val data = payload as ImageTextType29View
                // The listener receives the view's type29SnippetData, not the view itself.
                dispatcher?.onType29ItemClicked(data.type29SnippetData)
            }
            4 -> {
                val dispatcher = target as ImageTextType36View
                val data = payload as ImageTextSnippetDataType36
                dispatcher.interaction?.onMenuItemDescriptionExpanded(data)
            }
            5 -> {
                // Codes 5, 9 and 14 swap the roles: target holds the data and payload holds the
                // view.
                val data = target as V2ImageTextSnippetDataType10
                val dispatcher = payload as ZV2ImageTextSnippetType10
                // Tracking runs before the interaction; when no tracking provider is set only
                // tracking is skipped and the interaction still fires.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data.rightButton)
                dispatcher.interaction?.onImageTextType7V10ActionClick(data)
            }
            // Code 6 has its own empty branch so it does not fall into the last branch.
            6 -> {
                // This click has no action.
            }
            7 -> {
                val dispatcher = target as ImageTextV3Type35View
                val data = payload as ActionItemData
                dispatcher.interaction?.onV3ImageTextSnippetType35ButtonClicked(data)
            }
            8 -> {
                val dispatcher = target as InstructionsV2View
                val data = payload as ButtonData
                // A static helper on InstructionsV2View does the work and takes the view itself as
                // its first argument.
                InstructionsV2View.handleButtonClickAction(dispatcher, data)
            }
            9 -> {
                val data = target as MultiLineTextSnippetDataType6
                val dispatcher = payload as MultiLineTextSnippetType6
                // The end icon is tracked before the flag changes.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data.midContainer?.endIcon)
                // Toggle the expanded flag between 0 and 1
                val expanded = data.midContainer?.isExpanded
                // Any non-zero value becomes 0 and 0 becomes 1, so 1 -> 0 and 2 -> 0; a null flag
                // or null midContainer leaves the data unchanged.
                if (expanded != null) {
                    data.midContainer?.isExpanded = if (expanded == 0) 1 else 0
                }
                // Runs after the toggle so it sees the new flag, and runs even when the flag was
                // null.
                dispatcher.setCollapsedState(data, true)
            }
            10 -> {
                val dispatcher = target as OrderHistoryType2View
                val data = payload as ImageData
                // The image is wrapped in an ImagePreviewActionData under the action type
                // show_image_floating_view, so the interaction handles it as an ordinary click
                // action.
                dispatcher.interaction?.handleClickAction(
                    ActionItemData("show_image_floating_view", ImagePreviewActionData(data))
                )
            }
            11 -> {
                val dispatcher = target as ZV2RestaurantCardType4
                val data = payload as ActionItemData
                // The tracked item comes from the card's own currentData, while the interaction
                // receives the payload action.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(dispatcher.currentData?.bottomContainer)
                dispatcher.interaction?.onBottomContainerClicked(data)
            }
            12 -> {
                val dispatcher = target as CircularViewSwitcherViewImpl
                val data = payload as ResBottomContainer
                // Only the container's clickAction is forwarded; the second argument is always
                // null here.
                dispatcher.interaction?.fireAction(data.clickAction, null)
            }
            13 -> {
                // A null TagData is allowed and forwards a null click action.
                val dispatcher = target as SnackbarType1View
                val data = payload as TagData?
                dispatcher.interaction?.onTagActionClicked(data?.clickAction)
            }
            14 -> {
                val data = target as ButtonData
                val dispatcher = payload as TextButtonType5View
                // The button itself is tracked, then only its clickAction goes to the interaction.
                TrackingManager.provider?.getTrackingProvider()?.trackClick(data)
                dispatcher.interaction?.onTextButtonSnippetType5Clicked(data.clickAction)
            }
            15 -> {
                val dispatcher = target as ZTicketSnippetType5.TicketRightIconListener?
                val data = payload as ZTicketSnippetType5
                // Passes the snippet id, the clicked view and the right icon data; id and icon
                // data become null when snippetData is unset, but the view is required.
                dispatcher?.onTicketSnippetType5RightIconClicked(
                    data.snippetData?.id,
                    view!!,
                    data.snippetData?.rightContainerData?.iconData
                )
            }
            16 -> {
                val dispatcher = target as TicketType8View.TicketType8Listener?
                val data = payload as TicketType8View
                // The listener gets the view's data property, not the view.
                dispatcher?.onTicketSnippetType8Clicked(data.data)
            }
            17 -> {
                val dispatcher = target as TooltipSnippetView
                val data = payload as RadioButtonItems
                // A static helper receives the tooltip view, the chosen radio item and the clicked
                // view, which may be null.
                TooltipSnippetView.onRadioButtonClicked(dispatcher, data, view)
            }
            18 -> {
                val dispatcher = target as ZCheckBoxType3Snippet
                val data = payload as ActionItemData
                dispatcher.interaction?.onSubtitleIconClicked(data)
            }
            19 -> {
                val dispatcher = target as LinkTextViewHolder
                val data = payload as LinearLayout
                // The interaction gets the payload layout together with the holder's own linkText.
                dispatcher.interaction?.onTextClicked(data, dispatcher.linkText)
            }
            20 -> {
                val dispatcher = target as PaymentMethodOptionRenderer.PaymentMethodOptionListener?
                val data = payload as PaymentOption
                // The clicked view is required here and is passed ahead of the option.
                dispatcher?.onPaymentOptionClicked(view!!, data)
            }
            21 -> {
                val dispatcher = target as TextHeaderV2View.TextHeaderListener?
                val data = payload as TextHeaderV2
                dispatcher?.onTextHeaderSnippetType2Clicked(data)
            }
            else -> {
                // Reached by every code not listed above; a null payload forwards a null action,
                // and a null viewModel skips the call.
                val dispatcher = target as RetryV2BottomSheetFragment
                val data = payload as RetrySheetBottomContainer?
                dispatcher.viewModel?.handleClickAction(data?.bottomButton1?.clickAction)
            }
        }
    }

}
