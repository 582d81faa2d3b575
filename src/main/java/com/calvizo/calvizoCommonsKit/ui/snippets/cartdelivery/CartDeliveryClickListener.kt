/*
 * Routes clicks from many unrelated views through one View.OnClickListener class. Each instance
 * stores an integer kind and three untyped holder slots, all fixed at construction. onClick
 * switches on the kind, casts the slots to the types that branch expects, and forwards the click
 * to the owning sheet, snippet, fragment, player or listener. Many branches also send a click
 * tracking event through a provider. Nothing checks that the kind and the holder types agree, so a
 * mismatched pairing throws at the cast inside onClick. Any kind without its own branch falls
 * through to the payment input validation at the end.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2Holder
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetDataType6
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetType6Holder
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.IconDataWithHighlight
import com.google.android.exoplayer2.source.h0 as TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableList
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.OrderItemRailViewHolder
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AerobarItemView
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTrackingHelper
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.commons.helpers.ListUtils
import com.zomato.crystal.util.CrystalSnippetInteractionProviderV2
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.library.locations.fragment.LocationFragment
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.utils.ActivityUtils2
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentViewHolder
import java.util.HashSet
import java.util.regex.Pattern
import kotlin.Unit

/**
 * Click listener shared by several views; [actionKind] selects the handler and the
 * holder fields carry the values that handler works on.
 */
class CartDeliveryClickListener : View.OnClickListener {

    /**
     * Selects the branch in onClick. Expected values are the companion constants, and any other
     * value runs the payment validation branch.
     */
    @JvmField
    val actionKind: Int
    /**
     * The three holder slots have no fixed meaning. Each branch of onClick decides which object
     * sits in dataHolder, extraHolder and contextHolder. For example, dataHolder is a ButtonData
     * for several button branches, a Dialog for the chat error branch and a nullable Int order id
     * for the order history branch.
     */
    @JvmField
    val dataHolder: Any?
    @JvmField
    val extraHolder: Any?
    @JvmField
    val contextHolder: Any?

    constructor(buttonData: ButtonData?, fragment: Fragment?, clickAction: ActionItemData?, actionKind: Int) {
        // Puts the fragment in contextHolder, the button in dataHolder and the action in
        // extraHolder. This is the slot layout read by the ON_GENERIC_FORM_SHEET_BUTTON_CLICK and
        // ON_SNIPPET_TYPE_21_HOLDER_BUTTON_CLICK branches.
        this.actionKind = actionKind
        this.dataHolder = buttonData
        this.contextHolder = fragment
        this.extraHolder = clickAction
    }

    constructor(buttonData: ButtonData?, snippetData: CrystalSnippetDataType1?, snippet: CrystalSnippetV2Type1?) {
        // Fixes the kind to the crystal V2 type1 branch, which reads the snippet from
        // contextHolder, the button from dataHolder and the nullable snippet data from
        // extraHolder.
        this.actionKind = ON_CRYSTAL_V2_SNIPPET_TYPE1_RIGHT_CONTAINER_ACTION_ITEM_CLICK
        this.contextHolder = snippet
        this.dataHolder = buttonData
        this.extraHolder = snippetData
    }

    /**
     * Parameters come in the order context, kind, extra, data, which differs from the field
     * declaration order. Callers must pass the holders in this order or the casts in onClick fail.
     */
    constructor(contextHolder: Any?, actionKind: Int, extraHolder: Any?, dataHolder: Any?) {
        this.actionKind = actionKind
        this.contextHolder = contextHolder
        this.extraHolder = extraHolder
        this.dataHolder = dataHolder
    }

    /**
     * Kinds run from 0 to 16, one per branch of onClick, although the when lists them in a
     * different order. A new kind needs both a constant and a branch, or its clicks land in the
     * payment branch.
     */
    companion object {
        const val ON_CART_DELIVERY_BUTTON_CLICK = 0
        const val ON_CRYSTAL_TOGGLE_TYPE2_FIRST_BUTTON_CLICK = 1
        const val ON_CRYSTAL_V3_SNIPPET_TYPE6_RIGHT_ICON_CLICK = 2
        const val ON_PLAYER_TRACK_SELECTION_CLICK = 3
        const val ON_HORIZONTAL_CAROUSEL_SNIPPET_TYPE17_ITEM_VIEW_CLICK = 4
        const val ON_CRYSTAL_SNIPPET_TYPE9_CAROUSEL_ITEM_CLICK = 5
        const val ON_FILTER_CLICK = 6
        const val ON_GENERIC_FORM_SHEET_BUTTON_CLICK = 7
        const val ON_CHAT_WINDOW_SYNC_DELETE_ERROR_CLICK = 8
        const val ON_SNIPPET_TYPE_21_HOLDER_BUTTON_CLICK = 9
        const val ON_DINING_LOCATION_FRAGMENT_RIGHT_CONTAINER_ACTION_ITEM_CLICK = 10
        const val ON_LOCATION_FRAGMENT_RIGHT_CONTAINER_ACTION_ITEM_CLICK = 11
        const val ON_SEARCH_BAR_RIGHT_CONTAINER_ACTION_ITEM_CLICK = 12
        const val ON_BASE_TRACKING_DATA_CLICK_LISTENER = 13
        const val ON_CRYSTAL_V2_SNIPPET_TYPE1_RIGHT_CONTAINER_ACTION_ITEM_CLICK = 14
        const val ON_ORDER_HISTORY_SN_TYPE2_RIGHT_CONTAINER_ACTION_ITEM_CLICK = 15
        const val ON_PILL_SNIPPET_TYPE2_ITEM_CLICK = 16
    }

    /**
     * Runs exactly one branch per click, chosen by actionKind. The view argument is used only as a
     * parameter name here, and no branch reads it.
     */
    override fun onClick(view: View) {

        when (actionKind) {

            ON_PILL_SNIPPET_TYPE2_ITEM_CLICK -> {
                val data = contextHolder as PillSnippetType2Tag
                val snippetHolder = extraHolder as PillSnippetType2
                val parent = dataHolder as StaticTextView
                // A tap on the pill that is already selected does nothing. A null isSelected
                // counts as not selected.
                if (data.isSelected != true) {
                    // Walks every tag with its index and rebinds the pill view at the same index
                    // in pillsContainer, so the tag order must match the container's child order.
                    // Example: tags A, B, C with B tapped end as false, true, false, and all three
                    // pills are rebound.
                    snippetHolder.currentData?.tags?.withIndex()?.forEach { pair ->
                        val item = pair.value as PillSnippetType2Tag
                        if (item.id == data.id) {
                            item.isSelected = true
                            snippetHolder.bindPill(snippetHolder.pillsContainer[pair.index], item)
                        } else {
                            item.isSelected = false
                            snippetHolder.bindPill(snippetHolder.pillsContainer[pair.index], item)
                        }
                    }

                    // A new pill choice discards earlier input, so the keyboard is hidden and the
                    // field is cleared. The field is shown only when shouldShowInputField is true;
                    // null hides it.
                    ActivityUtils2.hideKeyboard(parent.context, parent)
                    val textInputField = snippetHolder.inputField
                    textInputField.editText.setText("")

                    if (data.shouldShowInputField == true) {
                        textInputField.visibility = View.VISIBLE
                    } else {
                        textInputField.visibility = View.GONE
                    }
                    // Stores the selected id and the cleared text on currentData before notifying
                    // the interaction, so the listener sees the updated state. Nothing is stored
                    // if currentData is null.
                    snippetHolder.currentData?.selectedPillId = data.id
                    snippetHolder.currentData?.inputText = ""
                    snippetHolder.interaction?.onPillSnippetType2Clicked(snippetHolder.currentData, data)

                }
            }
            // Passes the instruction data, which may be null, and the button's click action to the
            // sheet listener. It then lets the sheet handle the click and tracks last.
            ON_CART_DELIVERY_BUTTON_CLICK -> {
                val sheet = contextHolder as CartDeliveryInstructionSheet
                val data = extraHolder as CartDeliveryInstructionData?
                val buttonData = dataHolder as ButtonData

                sheet.listener?.onCartDeliveryInstructionButtonClicked(data, buttonData.clickAction)
                sheet.handleButtonClick()
                // Tracking is skipped when the button disables it or when no tracking provider is
                // set. The same pattern repeats in later branches.
                if (!buttonData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let {
                        TrackingProvider.Defaults.trackClick(it, buttonData, null)
                    }
                }

            }

            // Tracks before notifying the interaction, the reverse of the cart delivery order. The
            // snippet data passed on may be null.
            ON_CRYSTAL_TOGGLE_TYPE2_FIRST_BUTTON_CLICK -> {
                val buttonData = contextHolder as ToggleButtonData
                val snippetHolder = extraHolder as CrystalSnippetType2Holder
                val data = dataHolder as CrystalSnippetDataType2?
                if (!buttonData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let {
                        TrackingProvider.Defaults.trackClick(it, buttonData, null)
                    }
                }
                snippetHolder.interaction?.onCrystalSnippetType2FirstButtonClicked(data)

            }

            // Forwards the icon's click action, which is null when iconData is null, together with
            // the snippet data.
            ON_CRYSTAL_V3_SNIPPET_TYPE6_RIGHT_ICON_CLICK -> {
                val snippetHolder = contextHolder as CrystalSnippetType6Holder
                val itemData = extraHolder as IconDataWithHighlight
                val snippetData = dataHolder as CrystalSnippetDataType6

                snippetHolder.interaction?.onCrystalSnippetType6RightItemClicked(
                    itemData.iconData?.clickAction,
                    snippetData
                )
                // When iconData is null the comparison with true still passes, so trackClick runs
                // with a null tracking object.
                if (itemData.iconData?.disableClickTracking() != true) {
                    TrackingManager.provider?.getTrackingProvider()?.let {
                        TrackingProvider.Defaults.trackClick(it, itemData.iconData, null)
                    }
                }

            }

            // Applies the chosen track to the player and closes the settings window. Nothing
            // happens when the control view has no player.
            ON_PLAYER_TRACK_SELECTION_CLICK -> {
                val adapter = contextHolder as StyledPlayerControlView.TrackSelectionAdapter
                val trackGroup = extraHolder as TrackGroup
                val track = dataHolder as StyledPlayerControlView.TrackInformation
                val controlView = adapter.`this$0`
                val player = controlView.player
                if (player != null) {
                    // Starts the builder from the player's current overrides, so overrides for
                    // other track types are kept.
                    val trackSelectionParameters = player.trackSelectionParameters
                    val builder = TrackSelectionOverrides.Builder(
                        trackSelectionParameters.trackSelectionOverrides.overrides
                    )
                    // Builds an override for the given track group that holds only the chosen
                    // track index, as a one-element ImmutableList.
                    val override = TrackSelectionOverrides.a_2(
                        trackGroup,
                        ImmutableList.of(track.trackIndex)
                    )
                    val overrideGroup = override.a
                    // Replaces any override of the same track type with the chosen track.
                    builder.clearOverridesOfType(MimeTypes.getTrackType(overrideGroup.b[0].l))
                    // Puts the new override into the builder's map under its group, replacing any
                    // earlier entry for that group.
                    val overridesMap = builder.overrides
                    overridesMap[overrideGroup] = override
                    val overrides = TrackSelectionOverrides(overridesMap)
                    // Copies the disabled track types into a new HashSet, so the current
                    // parameters object is left unchanged. It then re-enables the chosen track's
                    // type, so picking a track of a disabled type turns that type back on.
                    val disabledTrackTypes = HashSet(trackSelectionParameters.disabledTrackTypes)
                    disabledTrackTypes.remove(track.trackGroupInfo.trackType)
                    // Sets overrides and disabled types in one parameters object built from the
                    // current one, so every other selection setting carries over.
                    controlView.player!!.setTrackSelectionParameters(
                        trackSelectionParameters.buildUpon()
                            .setTrackSelectionOverrides(overrides)
                            .setDisabledTrackTypes(disabledTrackTypes)
                            .build()
                    )
                    // Updates the adapter's selection label with the track name before the
                    // settings window is dismissed.
                    adapter.onTrackSelection(track.trackName)
                    controlView.settingsWindow.dismiss()
                }
            }

            // Forwards the tap only when menu item data is present. A null menuItemData makes the
            // click a no-op.
            ON_HORIZONTAL_CAROUSEL_SNIPPET_TYPE17_ITEM_VIEW_CLICK -> {
                val menuItemData = contextHolder as MenuItemData?
                val viewHolder = extraHolder as OrderItemRailViewHolder
                val orderItem = dataHolder as OrderItem
                if (menuItemData != null) {
                    viewHolder.interaction.onIndividualItemCardTapped(menuItemData, orderItem)
                }
            }
            // interceptClick returning true consumes the click. A null interaction or a false
            // result runs the aerobar's default click handling with the possibly null item view.
            ON_CRYSTAL_SNIPPET_TYPE9_CAROUSEL_ITEM_CLICK -> {
                val aeroBar = contextHolder as AeroBarView
                val data = extraHolder as AeroBarData
                val viewHolder = dataHolder as AerobarItemView?
                if (aeroBar.interaction?.interceptClick(data) != true) {
                    aeroBar.onAeroBarClicked(viewHolder, data)
                }
            }

            // Runs the optional callback on every click, then picks one target in the order the
            // when lists its cases.
            ON_FILTER_CLICK -> {
                val function = contextHolder as (() -> Unit)?
                val item = extraHolder as FilterObject.FilterItem
                val clickListener = dataHolder as PillView.PillClickListener?
                function?.invoke()
                // The first matching case wins. Example: an applied item that also has a bottom
                // sheet goes only to onBottomSheetPillClicked. A null or empty parentModelID does
                // not match the second case.
                when {
                    item.bottomSheet != null -> {
                        clickListener?.onBottomSheetPillClicked(item.bottomSheet)
                    }

                    (item.parentModelID?.isNotEmpty() == true) -> {
                        clickListener?.onFilterPillClicked(item.parentModelID, item)
                    }

                    // A null or empty key ends the click after the callback, unless an earlier
                    // bottom sheet or parent id case already matched.
                    item.key.isNullOrEmpty() -> {}
                    item.isApplied -> {
                        clickListener?.onAppliedPillClicked(item)
                    }

                    (item.clickAction != null) -> {
                        clickListener?.onPillClickListener(item.clickAction, item)
                    }

                    else -> {
                        clickListener?.onSuggestedPillClicked(item)
                    }
                }
            }

            // Tracks with no disableClickTracking check, then runs the primary action through the
            // sheet's static helper.
            ON_GENERIC_FORM_SHEET_BUTTON_CLICK -> {
                val buttonActionData = dataHolder as ButtonData
                val genericFormBottomSheet = contextHolder as GenericFormBottomSheet
                val actionItemData = extraHolder as ActionItemData
                TrackingManager.provider?.getTrackingProvider()?.let {
                    TrackingProvider.Defaults.trackClick(it, buttonActionData, null)
                }
                GenericFormBottomSheet.performClickAction(genericFormBottomSheet, actionItemData)
                // Each secondary click action runs after the primary one, in list order, with the
                // flag set to true.
                if (!ListUtils.isEmpty(buttonActionData.secondaryClickActions)) {
                    buttonActionData.secondaryClickActions?.forEach { clickAction ->
                        genericFormBottomSheet.handleClickAction(clickAction, true)
                    }
                }
            }

            // Tracks the delete event with the message id, then asks the view model to delete that
            // message. The delete is skipped if viewModel is null.
            ON_CHAT_WINDOW_SYNC_DELETE_ERROR_CLICK -> {
                val data = contextHolder as BaseBubbleData
                val frag = extraHolder as ChatMainWindowFragment
                val dialog = dataHolder as Dialog

                ChatTrackingHelper.trackEvent(
                    "CLICKED_DELETE_FAILED_MESSAGES",
                    data.messageId,
                    null,
                    null
                )
                val messageId = data.messageId
                frag.viewModel?.deleteMessage(messageId, true)
                // Clears the selected bubble, and dismisses the dialog only if it is still
                // showing, so a dialog that is already closed is left alone.
                frag.setSelectedBubble(null)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            // Tracks unless disabled, then passes the action to the fragment's interaction
            // provider. Nothing is forwarded when the provider is null.
            ON_SNIPPET_TYPE_21_HOLDER_BUTTON_CLICK -> {
                val buttonData = dataHolder as ButtonData
                val fragment = contextHolder as CrystalFragmentV3
                val actionItemData = extraHolder as ActionItemData
                if (!buttonData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let {
                        TrackingProvider.Defaults.trackClick(it, buttonData, null)
                    }
                }
                fragment.interactionProvider?.let { mInteractionListener ->
                    mInteractionListener.handleClickAction(actionItemData)
                }
            }
            // Delegates to the fragment's static handler. The nullable casts let null holders
            // reach it without throwing.
            ON_DINING_LOCATION_FRAGMENT_RIGHT_CONTAINER_ACTION_ITEM_CLICK -> {
                DiningLocationFragment.handleIconClick(
                    contextHolder as DiningLocationFragment?,
                    extraHolder as IconData?,
                    dataHolder as ActionItemData?
                )
            }

            // Same delegation as the dining branch, but to LocationFragment's static handler.
            ON_LOCATION_FRAGMENT_RIGHT_CONTAINER_ACTION_ITEM_CLICK -> {
                LocationFragment.handleIconClick(
                    contextHolder as LocationFragment?,
                    extraHolder as IconData?,
                    dataHolder as ActionItemData?
                )
            }
            // Tracking reads rightImage from contextHolder, while the click action comes from the
            // object in dataHolder. This branch uses AtomicLibInit's tracking provider, not
            // TrackingManager's.
            ON_SEARCH_BAR_RIGHT_CONTAINER_ACTION_ITEM_CLICK -> {
                val searchBarRightContainerData = contextHolder as SearchBarRightContainerData
                val searchBar = extraHolder as VSearchBar
                val actionItemData = dataHolder as SearchBarRightContainerData
                AtomicLibInit.provider?.getTrackingProvider()?.let {
                    TrackingProvider.Defaults.trackClick(it, searchBarRightContainerData.rightImage, null)
                }
                searchBar.listener?.onRightContainerClicked(actionItemData.clickAction)
            }

            // Wraps another listener. The callback runs on each click, so the tracking data is
            // read at click time, not at construction.
            ON_BASE_TRACKING_DATA_CLICK_LISTENER -> {
                val callback = contextHolder as Function0<TrackingData?>
                val listener = extraHolder as View.OnClickListener
                val view = dataHolder as View
                val trackingData = callback.invoke()
                // Tracking needs non-null data that does not disable tracking. The wrapped
                // listener is called in every case, with the stored view rather than the clicked
                // one.
                if (trackingData != null && !trackingData.disableClickTracking()) {
                    AtomicLibInit.provider?.getTrackingProvider()?.let {
                        TrackingProvider.Defaults.trackClick(it, trackingData, null)
                    }
                }
                listener.onClick(view)
            }
            // Notifies the interaction with the button's click action before tracking, the reverse
            // of the toggle branch.
            ON_CRYSTAL_V2_SNIPPET_TYPE1_RIGHT_CONTAINER_ACTION_ITEM_CLICK -> {
                val snippetHolder = contextHolder as CrystalSnippetV2Type1
                val itemData = dataHolder as ButtonData
                val crystalSnippetDataType1 = extraHolder as CrystalSnippetDataType1?
                snippetHolder.interaction?.onButtonClicked(itemData.clickAction, crystalSnippetDataType1)
                if (!itemData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let {
                        TrackingProvider.Defaults.trackClick(it, itemData, null)
                    }
                }
            }
            // Tracks the flip button's data even when it is null. It then passes that button's
            // click action and the order id, either of which may be null, to the feedback
            // callback.
            ON_ORDER_HISTORY_SN_TYPE2_RIGHT_CONTAINER_ACTION_ITEM_CLICK -> {
                val actionItemData = contextHolder as AddBottomViewActionData
                val snippetHolder = extraHolder as OrderHistorySnippetType2
                val orderId = dataHolder as Int?
                TrackingManager.provider?.getTrackingProvider()?.let {
                    TrackingProvider.Defaults.trackClick(it, actionItemData.flipButton?.buttonData, null)
                }
                snippetHolder.interaction?.onFeedbackButtonClicked(actionItemData.flipButton?.buttonData?.clickAction, orderId)
            }

            else -> {
                // Validates the payment input. Empty text shows the error and submits nothing.
                val holder = contextHolder as ExpandablePaymentViewHolder
                val option = extraHolder as ExpandablePaymentOption
                val callback = dataHolder as ExpandablePaymentViewHolder.SubmitListener?
                (if (!TextUtils.isEmpty(holder.getInputField().text)) holder.getInputField().text else null)?.let {
                    val s = it.toString()
                    val regExpn: String? = option.regex
                    // A null regex yields no pattern, so isMatching is false and the error is
                    // shown. find matches anywhere in the text: with regex [0-9]+, the text ab12
                    // matches and is submitted.
                    val pattern = if (regExpn != null) Pattern.compile(regExpn) else null
                    val isMatching = pattern?.matcher(s)?.find() ?: false
                    // A match hides the error, clears showErrorMessage on the option and submits
                    // it through the callback, if one is set. A failed match sets the flag and
                    // shows the error view.
                    if (isMatching) {
                        option.showErrorMessage = false
                        holder.errorView.value.visibility = View.GONE
                        callback?.onSubmit(option)
                    } else {
                        option.showErrorMessage = true
                        holder.errorView.value.visibility = View.VISIBLE
                        Unit
                    }
                } ?: run {
                    option.showErrorMessage = true
                    holder.errorView.value.visibility = View.VISIBLE
                }

            }

        }
    }
}
