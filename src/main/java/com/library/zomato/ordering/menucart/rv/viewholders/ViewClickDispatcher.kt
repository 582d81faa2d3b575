/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * an integer code fixed at construction and two untyped objects, and onClick casts those objects
 * to the types that code expects before calling the matching view holder, fragment, adapter or
 * helper. Instances share no state, and the meaning of the pair depends entirely on the code: for
 * code 4 the data object arrives as target and the view holder as data. Any code outside 0 to 28
 * falls to the else branch. A code paired with the wrong objects fails its cast with a
 * ClassCastException at click time, so the code and the argument order must match wherever a
 * dispatcher is created.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartApplyPromoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickableBillItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryAdapter
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryCallViewHolder
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.database.ActiveOrderTable
import com.zomato.android.zcommons.aerobar.database.BackUpActiveOrderDBWrapper
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.viewholders.FilterViewHolder
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.init.CommonsInit
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewHelper
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.chatsdk.utils.ChatAnimationHelper
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.commons.helpers.ListUtils
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.snippets.viewholder.FeedbackRateView as CrystalFeedbackRateView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionHandler
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.lib.data.action.HeaderData as UiHeaderData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.utils.ClickAnimationHelper
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [actionCode] selects the click handling to run, [target] and [data] are the objects it works on.
 */
class ViewClickDispatcher(val actionCode: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    /**
     * Only code 26 and the else branch read the clicked view, for click animation; every other
     * branch ignores it.
     */
    override fun onClick(view: View?) {
        when (actionCode) {
            0 -> {
                val viewHolder = target as MenuCustomisationHeaderViewHolder
                val headerData = data as MenuCustomisationHeaderData
                // The subtitle is written before the listener is told, so the header already shows
                // subtitle1 when onHeaderTapped runs with the holder's adapter position.
                viewHolder.subtitleView.text = headerData.subtitle1
                viewHolder.listener.onHeaderTapped(viewHolder.adapterPosition)
            }
            // Here data is the LinearLayout that setupLayout works on, not a data model.
            1 -> (target as MenuItemBottomButtonViewHolder).setupLayout(data as LinearLayout)
            2 -> {
                val viewHolder = target as CartClickableBillItemViewHolder
                val billItemData = data as CartClickableBillItemData
                // The listener is nullable; when it is absent the click has no effect.
                viewHolder.listener?.onBillItemClicked(
                    billItemData.title,
                    billItemData.billItemType,
                    billItemData.popupData)
            }
            3 -> (target as CartHeaderViewHolder).handleClickAction((data as CartHeaderData).clickAction)
            4 -> {
                // Target and data are reversed compared with most branches: target carries the
                // data and data is the view holder.
                val onTimeOrFreeData = target as CartOnTimeOrFreeData
                val viewHolder = data as CartButtonViewHolder
                // TextUtils.isEmpty is true for both null and "", so an item without a name
                // ignores the click.
                if (!TextUtils.isEmpty(onTimeOrFreeData.itemName)) viewHolder.onActionClicked(onTimeOrFreeData)
            }
            5 -> {
                val viewHolder = target as CartItemViewHolder
                val imageData = data as ImageData
                viewHolder.listener?.onImageInstructionClicked(imageData)
            }
            6 -> {
                val viewHolder = target as CartApplyPromoViewHolder
                val applyPromoData = data as CartApplyPromoData
                // The popup object, click action and current state are passed on as they are, and
                // the listener decides what to do with them.
                viewHolder.listener?.onApplyPromoClicked(applyPromoData.applyPopupObject,
                    applyPromoData.clickAction, applyPromoData.state)
            }
            7 -> (target as CartBillItemViewHolder).listener.onRemoveClicked((data as CartRemovableBillItemWithPopupData))

            8 -> {
                // A header without a bottom button passes a null click action to resolveAction.
                val button: ButtonData? = (data as CartResHeader).bottomButton
                (target as BaseCartFragment).resolveAction(button?.clickAction)
            }
            9 -> {
                val fragment = target as CartOosRecommendationFragment
                val buttonData = data as ButtonData?
                fragment.isRecommendationChanged = false
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    // A button that carries its own click action posts it to actionLiveData and
                    // skips the cart merge entirely.
                    if (buttonData?.clickAction != null) {
                        viewModel.actionLiveData.setValue(buttonData.clickAction)
                    } else {
                        val repo = viewModel.repo
                        val selectedItems = repo.cartRepo.selectedItems
                        // Recommended items replace the cart's items under the same key
                        for ((key, items) in repo.recommendationCartRepo.selectedItems) {
                            // For each key in the recommendation selection, the cart's existing
                            // entry is dropped before the recommended items are added with their
                            // own quantities. For example, if the cart holds two items under key K
                            // and the recommendation holds one item with quantity 3 under K, the
                            // old entry for K is removed and addItem is called once with quantity
                            // 3. Keys found only in the cart are left untouched.
                            if (selectedItems.containsKey(key)) {
                                selectedItems.remove(key)
                            }
                            for (item in items) {
                                repo.cartRepo.addItem(item, item.quantity)
                            }
                        }
                        // The refresh runs once, after every key has been merged, rather than once
                        // per item.
                        repo.cartRepo.refreshCart()
                    }
                }
                fragment.dismiss()
            }
            10 -> MenuFragment.handleMenuButton(target as MenuFragment, data as MenuButton)

            11 -> (target as PromoViewRenderer).onPromoClicked(data as PromoVHData?)
            12 -> {
                val adapter: OrderHistoryAdapter = (target as OrderHistoryAdapter)
                val viewHolder = data as OrderHistoryViewHolder
                // The item is looked up by the holder's current position; a null item or a missing
                // listener means no callback.
                val itemData = adapter.getItemAt(viewHolder.adapterPosition)
                if (itemData != null) {
                    val listener = adapter.listener
                    if (listener != null) {
                        val adapterPosition = viewHolder.adapterPosition
                        itemData.ratingNowSnippetData?.button
                        listener.onRateNowClicked(adapterPosition, itemData)
                    }
                }
            }

            13 -> {
                val adapter = target as OrderSummaryAdapter
                val viewHolder = data as OrderSummaryCallViewHolder
                // The item at the holder's position is cast to OrderSummaryCallData twice, once
                // for the phone numbers and once for the masking flag; callIndex comes from the
                // adapter.
                adapter.listener?.call((adapter.items.get(viewHolder.adapterPosition) as OrderSummaryCallData).phoneNumbers,
                    (adapter.items.get(viewHolder.adapterPosition) as OrderSummaryCallData).isCallMaskingEnabled, adapter.callIndex)
            }
            14 -> (target as OrderScheduleSelectorFragment).handleButtonClick((data as ButtonData?))
            15 -> {
                val fragment = target as POCFragment
                val buttonData = data as ButtonData
                // The button data is handed to the view model before its click action is resolved,
                // and no second argument is passed to the resolver.
                fragment.pocViewModel.onButtonData(buttonData)
                fragment.pocViewModel.resolveClickAction(buttonData.clickAction, null)
            }
            16 -> {
                val orderTable = (target as ActiveOrderTable)
                val backUpActiveOrderDBWrapper = (data as BackUpActiveOrderDBWrapper)

                if (orderTable.data != null) {
                    CommonsInit.communicator.openDeeplink(backUpActiveOrderDBWrapper.context.applicationContext, "app://t/${orderTable.orderId}")
                    AeroBarTrackingHelper.trackEvent("order_clicked_from_error_page", orderTable.orderId, "", "")
                } else {
                    CommonsInit.communicator.openDeeplink(backUpActiveOrderDBWrapper.context.applicationContext, "app://chat?service_type=delivery&tab_id=${orderTable.orderId}")
                    AeroBarTrackingHelper.trackEvent("support_clicked_from_error_page", orderTable.orderId, "", "")
                }
            }
            17 -> {
                val item = (target as FilterObject.FilterItem?)
                val viewHolder = data as FilterViewHolder
                // A null filter item makes the click a no-op, even when the listener exists.
                if (item != null) {
                    viewHolder.listener?.onFilterItemClicked(item)
                }
            }
            18 -> {
                val clickActionHandler = target as ClickActionHandler?
                val headerData = data as HeaderSnippetType1Data
                // The handler is nullable, but the tracking call below runs whether or not a
                // handler is present.
                clickActionHandler?.let {
                    it.handleAction(headerData.bottomButton?.clickAction)
                }
                TrackingManager.provider?.getTrackingProvider()?.let {
                    it.trackClick(headerData.bottomButton)
                }
            }

            19 -> {
                val fragment = target as GenericListingFragment
                val headerData = data as UiHeaderData
                val buttonList = headerData.buttonList
                // Only the first button's click action is used. When the list is null or no action
                // is found there, nothing is resolved.
                val clickAction = if (buttonList != null) ListUtils.getSafely(0, buttonList)?.clickAction else null
                if (clickAction != null) {
                    fragment.resolveActionItem(clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
                }
            }

            20 -> {
                val locationVH = target as CartLocationVH
                val cartLocationData = data as CartLocationData
                val listener = locationVH.interaction
                if (listener != null) {
                    // The listener is nullable and is checked, while the primary action's
                    // clickAction is read without a check.
                    listener.onButtonClicked(cartLocationData.primaryaction.clickAction)
                }
            }

            21 -> {
                val isDismissedFromCrossButton = target as Ref.BooleanRef
                val helper = data as NitroTooltipHelper
                // Setting element on the shared Ref lets the code holding the same reference see
                // that the dismissal came from the cross button; it is set before the tooltip is
                // dismissed.
                isDismissedFromCrossButton.element = true
                helper.tooltipController?.dismiss()
            }

            22 -> {
                val fragment = target as ActionInputBottomSheetFragmentType1
                val buttonData = data as ButtonData
                val bShapeInteractionListener = fragment.listener
                // The listener gets the action before the sheet is dismissed; a null listener
                // still lets the dismiss happen.
                bShapeInteractionListener?.onActionSelected(buttonData.clickAction)
                fragment.dismiss()
            }
            23 -> {
                val viewHolder = target as LocalMediaViewHolder
                val localMediaItemData = data as LocalMediaItemData
                val localMediaPreview = viewHolder.listener
                localMediaPreview?.onMediaItemClicked(localMediaItemData)
            }
            24 -> {
                val submitButton = (target as ChatInputSnippet)
                val iconData = data as AttachmentIconData
                val interaction2 = submitButton.interaction
                // The safe cast means an interaction of any other type silently ignores the
                // attachment click.
                val bstnlistener = interaction2 as? ChatInputSnippet.ChatInputInteraction

                // The typed text is trimmed, and a missing field or text becomes an empty string.
                bstnlistener?.onAttachmentClicked(iconData.iconType, submitButton.inputTextField?.text?.toString()?.trim() ?: "", submitButton.replyData)
            }
            25 -> {
                val imageBubbleSnippet = target as ImageBubbleSnippet
                val clickedImageData = data as ImageBubbleDataInterface
                val imageBubbleData = imageBubbleSnippet.currentImageData
                // The snippet's current image is marked for download and rebound. The listener
                // then receives the clicked data, which need not be the same object as
                // currentImageData.
                if (imageBubbleData != null) {
                    imageBubbleData.shouldDownload = true
                    imageBubbleSnippet.bindImage(imageBubbleData)
                }

                val interaction = imageBubbleSnippet.getInteraction()
                interaction?.onDownloadClicked(clickedImageData)
            }
            26 -> {
                val rateView = target as FeedbackRateView
                val feedbackObject = data as FeedbackRatingViewData
                rateView.apply {
                    // When rating is disabled, the whole branch is skipped: no animation, no
                    // selection change and no callback. When it is enabled, a null view throws at
                    // the !! below.
                    if (this.isRatingEnabled) {
                        ChatAnimationHelper.instance.animateClick(view, 0.7f, 0.2f, 0.1f)
                        ChatViewHelper.onViewClicked(view!!)

                        // Selection is single-choice. Clicking an unselected item clears every
                        // item and then flips the clicked one from false to true. Clicking an
                        // already selected item leaves all selections as they were. In both cases
                        // the listener is notified.
                        if (!feedbackObject.selected) {
                            this.ratingItems?.forEach {
                                it.selected = false
                            }
                            feedbackObject.selected = !feedbackObject.selected
                        }
                        this.listener?.onRatingSelected(feedbackObject)

                        // Child index i is taken to be the view for ratingItems[i]; children that
                        // are not ImageView are skipped, and the others show the selected or
                        // unselected image.
                        this.ratingItems?.forEachIndexed { index, ratingItem ->
                            val childView = this@apply.getChildAt(index)
                            if (childView is ImageView) childView.loadImageData(if (ratingItem.selected) ratingItem.selectedData else ratingItem.unSelectedData)
                        }
                    }
                }
            }
            27 -> (target as CrystalFragmentV3).onHeaderClicked(data as HeaderData?)

            28 -> {
                val buttonData = target as ButtonData?
                val runnable = data as Runnable
                // The click is tracked before the runnable runs; a null provider skips tracking
                // but the runnable still runs, and buttonData may itself be null.
                val trackingProvider = AtomicLibInit.provider?.getTrackingProvider()
                trackingProvider?.trackClick(buttonData)
                runnable.run()
            }
            else -> {
                // Every code not matched above lands here, so an unrecognised code is always
                // treated as a crystal feedback rate click.
                val rateView = target as CrystalFeedbackRateView
                val rateItem = data as FeedbackRateItem
                // The scale animation runs on the clicked view before the rate view handles the
                // item.
                ClickAnimationHelper(null).animateScale(view, 0.7f, 0.2f, 0.1f)
                rateView.onRateItemClicked(rateItem)
            }
        }
    }

}
