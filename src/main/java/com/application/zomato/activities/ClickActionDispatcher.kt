/*
 * A single View.OnClickListener that serves many unrelated click sites. Each instance stores an
 * integer actionId and three untyped slots: owner, label and payload. onClick picks a branch by
 * actionId, casts the slots to the types that branch expects, and forwards the click to a
 * listener, fragment, view model or handler; many branches also report the click to tracking.
 * Because the meaning of each slot changes from branch to branch, whoever builds an instance must
 * pair the id with objects of exactly the expected types, or the casts throw ClassCastException
 * when the click arrives. Any id outside 0 to 18 falls into the timer snippet branch.
 */
package com.application.zomato.activities

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.app.uikit.resolveActionItem
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.fragment.TabsGenericTooltipCallback
import com.application.zomato.tabbed.fragment.TabsTooltipCallback
import com.calvizo.calvizoCommonsKit.base.interaction.ClickActionEventHandler
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.calvizo.calvizoCommonsKit.ui.popup.CalvizoDialogFragment
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryInstructionView
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalType2SnippetView
import com.grofers.blinkitanalytics.AnalyticsManager
import com.grofers.blinkitanalytics.base.init.AnalyticsInitializer
import com.grofers.blinkitanalytics.events.core.AnalyticsEvent
import com.grofers.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet.GenericBottomSheet
import com.library.zomato.ordering.data.OnTimeOrFree
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanCallbacks
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.CartButtonViewHolder
import com.library.zomato.ordering.searchv14.SearchBarInteractionListener
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.android.zcommons.aerobar.AeroBarClickListener
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.crystal.util.CrystalActionHandler
import com.zomato.crystal.util.TooltipHelper
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResActionButtonViewHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.rv.AlertSnippetViewHolder
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetType2View
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetType2View
import java.lang.ref.WeakReference

/**
 * owner, label and payload are held as Any? and get their meaning only from actionId. Nothing is
 * checked at construction, so a mismatched slot only shows up at click time.
 */
class ClickActionDispatcher(
    val owner: Any?,
    val actionId: Int,
    val label: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The secondary constructor fixes actionId to 13, the chat image bubble branch, and puts the
     * transition name in label and the bubble data in payload to match the casts there. For
     * example (snippet, data, "img") becomes (snippet, 13, "img", data).
     */
    constructor(
        snippet: ImageBubbleView,
        imageBubbleData: ImageBubbleDataInterface,
        transitionName: String
    ) : this(snippet, 13, transitionName, imageBubbleData)

    // Routes the click to the handler selected by actionId
    override fun onClick(view: View?) {
        // Each branch first casts owner, label and payload. A plain cast (as T) throws on a null
        // or wrongly typed slot, while a cast to T? accepts null. The early returns in branch 2
        // simply end the click.
        when (actionId) {
            // 0. AboutUsActivity web link
            0 -> {
                val activity = owner as AboutUsActivity
                // Both the title and URL casts are non-null, so a null in either slot throws
                // before any intent is built.
                val titleStr = label as String
                val urlStr = payload as String
                // newIntent takes the URL before the title, the reverse of their order in the
                // slots.
                activity.startActivity(WebViewActivity.newIntent(activity, urlStr, titleStr))
            }

            // 1. TabsFragment search bar trailing icon
            1 -> {
                // owner may be null here, in which case a null trailing icon is tracked and null
                // is handed to the listener.
                val data = owner as SearchBarData?
                val fragment = label as TabsFragment
                // A null payload becomes -1 through the elvis operator and is used as the pager
                // position.
                val typeInt = payload as Int?
                TrackingProvider.Defaults.trackClick(OrderingUiKitHelper, data?.trailingIconData, null)
                // The page is used only if it implements SearchBarInteractionListener. The safe
                // cast yields null otherwise, and also when pagerAdapter is null, so the click is
                // then tracked but not delivered.
                val listener = fragment.pagerAdapter?.getFragmentAt(typeInt ?: -1) as? SearchBarInteractionListener
                listener?.onSearchBarTrailingIconClicked(data)
            }

            // 2. TabsFragment switch action
            2 -> {
                val fragment = owner as TabsFragment
                val actionItemData = label as ActionItemData
                val zSwitch = payload as ZSwitch
                // view is force-unwrapped, so a null view throws here. The haptic fires before the
                // lifecycle checks, so the user feels the tap even when nothing else happens.
                view!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // Ends the click when the fragment is not attached.
                val safeFragment = fragment.takeIf { it.isAdded } ?: return

                // Also stops when the host activity is missing, finishing or destroyed.
                // validActivity itself is used only by the fallback branch.
                val validActivity = safeFragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return

                when {
                    // Matching is case-sensitive. A tooltip type whose actionData is not
                    // TooltipActionData does nothing, because the let body is skipped, and it does
                    // not fall through to the else branch.
                    actionItemData.actionType.equals("tooltip", ignoreCase = false) -> {
                        (actionItemData.actionData as? TooltipActionData)?.let { tooltipData ->
                            TooltipHelper.showTooltip(
                                tooltipData,
                                zSwitch,
                                WeakReference<FragmentActivity?>(fragment.activity),
                                fragment.viewLifecycleOwner,
                                TabsTooltipCallback()
                            )
                        }
                    }
                    // The generic tooltip callback receives the switch and the fragment, whereas
                    // the plain tooltip callback above is built without arguments.
                    actionItemData.actionType.equals("show_generic_tooltip", ignoreCase = false) -> {
                        (actionItemData.actionData as? ZTooltipDataContainer)?.let { tooltipData ->
                            TooltipHelper.showGenericTooltip(
                                tooltipData,
                                zSwitch,
                                WeakReference<FragmentActivity?>(fragment.activity),
                                fragment.viewLifecycleOwner,
                                TabsGenericTooltipCallback(zSwitch, fragment)
                            )
                        }
                    }
                    else -> {
                        // Only action types other than the two tooltip ones reach the general
                        // resolver.
                        resolveActionItem(validActivity, actionItemData)
                    }
                }
            }

            // 3. CalvizoDialogFragment button
            3 -> {
                val fragment = owner as CalvizoDialogFragment
                val iconInterface = label as ClickActionProvider
                // payload may be null, which selects the fragment's own callback below.
                val clickInteraction = payload as ClickActionEventHandler?

                fragment.dialog?.dismiss()
                // The dialog is dismissed first, whatever the action. With no clickAction nothing
                // is dispatched, but the analytics event below is still sent.
                iconInterface.clickAction?.let { actionData ->
                    if (clickInteraction != null) {
                        // An explicit event handler takes priority over the fragment callback.
                        clickInteraction.handleClickActionEvent(actionData)
                    } else {
                        // The callback runs only if the fragment still has a context, which is
                        // read after the dismiss above.
                        fragment.clickActionCallback?.let { callback ->
                            fragment.context?.let { context -> callback.invoke(context, actionData) }
                        }
                    }
                }

                // Calvizo Dialog Analytics Tracking
                val analyticEventMap = hashMapOf(
                    "event_name" to "Generic Dialog Clicked",
                    "click_source" to ((view as? com.zomato.ui.atomiclib.atom.ZButton)?.currentData?.text ?: "#-NA")
                )
                // click_source is the button text when the clicked view is a ZButton with data,
                // and the placeholder otherwise. The event name is read back from the map, so
                // renaming that key must be matched here. Tracking failures are caught and logged,
                // so the click itself still completes.
                try {
                    analyticEventMap["event_name"]?.let { eventName ->
                        AnalyticsManager.track(AnalyticsEvent(eventName, analyticEventMap))
                    }
                } catch (e: Exception) {
                    AnalyticsInitializer.crashLogger?.logAndPrintException(e)
                }
            }

            // 4. Cart delivery instruction button
            4 -> {
                val holder = owner as CartDeliveryInstructionView
                val dataContainer = label as CartDeliveryInstructionData
                val buttonData = payload as com.zomato.ui.atomiclib.data.button.ButtonData

                // The interaction receives the whole data container and the click action of its
                // top-right button, not buttonData. A null interaction skips the callback, but the
                // view is still dismissed.
                holder.interaction?.onCartDeliveryInstructionButtonClicked(dataContainer, dataContainer.topRightButton?.clickAction)
                holder.dismiss()

                // Tracking uses buttonData. It is skipped when the button opts out or when no
                // tracking provider is registered.
                if (!buttonData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { providerA ->
                        TrackingProvider.Defaults.trackClick(providerA, buttonData, null)
                    }
                }
            }

            // 5. Calvizo crystal type 2 snippet middle button
            5 -> {
                val holder = owner as CrystalType2SnippetView
                val crystalData = label as CrystalSnippetDataType2
                val toggleData = payload as com.zomato.ui.lib.data.button.ToggleButtonData

                // Only the crystal data is passed on; the toggle data serves only for tracking.
                holder.interaction?.onCrystalSnippetType2MidButtonClicked(crystalData)

                if (!toggleData.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { providerB ->
                        TrackingProvider.Defaults.trackClick(providerB, toggleData, null)
                    }
                }
            }

            // 6. GenericBottomSheet button
            6 -> {
                val bottomSheet = owner as GenericBottomSheet
                val primaryAction = label as ActionItemData
                val buttonData = payload as ButtonData

                // The primary action runs first, then each secondary action of the button in list
                // order. A null list runs only the primary action.
                bottomSheet.handleClickAction(primaryAction)
                buttonData.secondaryClickActions?.forEach { secondaryAction ->
                    bottomSheet.handleClickAction(secondaryAction)
                }
            }

            // 7. Gold dialog positive action
            7 -> {
                val alertActionData = owner as AlertActionData
                // label is cast as nullable, so an absent callbacks object is allowed and simply
                // suppresses the callback.
                val menuActivity = label as GoldPlanCallbacks?
                val actionData = payload as GoldActionData

                val positiveAction = alertActionData.postivedialogActionItem
                // The callback fires only when a positive action exists, is not the default
                // action, and a callbacks object was given. Otherwise this click has no effect.
                if (positiveAction != null && !positiveAction.isDefaultAction && menuActivity != null) {
                    menuActivity.onGoldDialogActionClicked(actionData.source, alertActionData.postivedialogActionItem?.type)
                }
            }

            // 8. Menu customisation header expand toggle
            8 -> {
                val menuData = owner as MenuCustomisationHeaderData
                val viewHolder = label as MenuCustomisationHeaderViewHolder
                val button = payload as ZButton

                // The flag on the data object must flip first, because the three calls below read
                // it. For example, false becomes true, the button is redrawn, the additional data
                // is bound with true, and the listener is told true.
                menuData.isAdditionalDataExpanded = !menuData.isAdditionalDataExpanded
                viewHolder.updateExpandButton(menuData, button)
                viewHolder.bindAdditionalData(menuData, true)
                viewHolder.listener.onAdditionalDataExpanded(menuData.isAdditionalDataExpanded)
            }

            // 9. Cart bottom container
            9 -> {
                val bottomContainer = owner as OnTimeOrFree.BottomContainer
                val holder = label as CartButtonViewHolder
                val actionItem = payload as ActionItemData

                // A tap event is recorded for the bottom container before the listener gets the
                // action item; a null listener leaves only the tracking.
                TrackingProvider.Defaults.trackEvent(OrderingUiKitHelper, bottomContainer, "tap", null)
                holder.listener?.onBottomContainerClicked(actionItem)
            }

            // 10. SearchV14Fragment filter pill
            10 -> {
                val titleData = owner as SearchBarData
                val fragment = label as SearchV14Fragment
                // filterAction may be null, in which case both the modal key and the button state
                // passed to the view model are null.
                val filterAction = payload as FilterActionData?

                TrackingProvider.Defaults.trackClick(OrderingUiKitHelper, titleData.trailingIconData, null)
                val viewModel = fragment.getFilterViewModel()
                val modalKey = filterAction?.filterButtonState?.modalKey
                viewModel.onFilterPillClicked(modalKey, filterAction?.filterButtonState)
            }

            // 11. Aerobar right container
            11 -> {
                val manager = owner as AeroBarView
                val holder = label as AeroBarClickListener?
                val aeroBarData = payload as AeroBarData

                // Nothing happens when the action listener reports the current data as
                // click-blocked, or when no click listener was given. A null actionListener counts
                // as not blocked, because the check compares against true.
                if (manager.actionListener?.isClickBlocked(manager.currentData) != true && holder != null) {
                    holder.onAeroBarClicked(aeroBarData)

                    if (!aeroBarData.id.isNullOrEmpty()) {
                        // An id of SAVED_CART, in any letter case, goes to the saved cart
                        // callback. Only when there is no action listener is it tracked as cta2
                        // instead.
                        if (aeroBarData.id.equals("SAVED_CART", ignoreCase = true)) {
                            val savedCartListener = manager.actionListener
                            if (savedCartListener != null) {
                                savedCartListener.onSavedCartClicked(aeroBarData)
                            } else {
                                AeroBarTrackingHelper.trackClick(aeroBarData, "cta2")
                            }
                        } else {
                            AeroBarTrackingHelper.trackClick(aeroBarData, "rightContainer")
                        }
                    } else {
                        // Null or empty ids are tracked as rightContainer, the same as every other
                        // non-saved-cart id.
                        AeroBarTrackingHelper.trackClick(aeroBarData, "rightContainer")
                    }
                    // The general aerobar click event is recorded after the specific one on every
                    // unblocked path.
                    AeroBarTrackingHelper.trackAeroBarClicked(aeroBarData)
                }
            }

            // 12. BaseLocationFragment icon
            12 -> {
                val fragment = owner as BaseLocationFragment
                val iconData = label as IconData
                val actionItem = payload as ActionItemData

                // The icon is tracked before the fragment handles the action. With no registered
                // provider, only the handling happens.
                TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                    TrackingProvider.Defaults.trackClick(provider, iconData, null)
                }
                fragment.handleClickAction(actionItem)
            }

            // 13. Chat image bubble
            13 -> {
                val holder = owner as ImageBubbleView
                val label13 = label as String
                val bubble = payload as ImageBubbleDataInterface
                // The label string, which the secondary constructor fills with the transition
                // name, is passed along with the view's imageView.
                holder.interaction?.onImageClicked(bubble, holder.imageView, label13)
            }

            // 14. CrystalFragmentV2 button
            14 -> {
                val button = owner as ButtonData
                val fragment = label as CrystalFragmentV2
                val actionItem = payload as ActionItemData

                // Tracking is skipped when the button opts out or no provider is registered. The
                // action is still handled either way.
                if (!button.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                        TrackingProvider.Defaults.trackClick(provider, button, null)
                    }
                }
                // The action is handled only if the fragment has an interaction provider; the
                // three trailing nulls are passed as they are.
                fragment.interactionProvider?.let { handle ->
                    CrystalActionHandler.Defaults.handleClickAction(handle, actionItem, null, null, null)
                }
            }

            // 15. Restaurant page action button
            15 -> {
                val holder = owner as ResActionButtonViewHolder
                val actionItem = label as ActionItemData
                val buttonData = payload as ButtonData

                // The listener is called with false as its second argument. Tracking here goes
                // through the AtomicLibInit provider rather than TrackingManager, and does not
                // consult disableClickTracking.
                holder.actionListener?.onActionItemClicked(actionItem, false)
                AtomicLibInit.provider?.getTrackingProvider()?.let { provider ->
                    TrackingProvider.Defaults.trackClick(provider, buttonData, null)
                }
            }

            // 16. Alert snippet negative action
            16 -> {
                val holder = owner as AlertSnippetViewHolder
                val alertDataObj = label as AlertData
                val buttonDataObj = payload as ButtonData

                // interaction is used without a null check, and only the alert's negative action
                // is forwarded.
                holder.interaction.onAlertActionClicked(alertDataObj.negativeAction)

                if (!buttonDataObj.disableClickTracking()) {
                    AtomicLibInit.provider?.getTrackingProvider()?.let { provider ->
                        TrackingProvider.Defaults.trackClick(provider, buttonDataObj, null)
                    }
                }
            }

            // 17. Crystal type 2 snippet middle button
            17 -> {
                val v2View = owner as CrystalSnippetType2View
                val type2Data = label as CrystalSnippetDataType2
                val toggleButton = payload as ToggleButtonData

                // This follows the same pattern as branch 5 but for the other crystal type 2 view;
                // the second argument is always null.
                v2View.interaction?.onMiddleButtonClicked(type2Data, null)
                if (!toggleButton.disableClickTracking()) {
                    TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                        TrackingProvider.Defaults.trackClick(provider, toggleButton, null)
                    }
                }
            }

            // 18. Image text snippet type 37
            18 -> {
                val holder = owner as ImageTextSnippetType37View
                val rotationAction = label as ActionItemData
                val snippetData = payload as ImageTextSnippetDataType37

                // The label holds the action and the payload holds the snippet data; both are
                // forwarded unchanged.
                holder.interaction?.onSnippetType37Clicked(rotationAction, snippetData)
            }

            // Timer snippet type 2 button
            else -> {
                // Reached by every actionId not listed above, so a mistaken id lands here and
                // fails the casts unless the slots happen to fit.
                val holder = owner as TimerSnippetType2View
                val actionItem = label as ActionItemData
                val buttonData = payload as ButtonData

                // The timer data is read from the view itself at click time, and tracking runs
                // whether or not an interaction is set.
                holder.interaction?.onButtonClicked(actionItem, holder.timerData)
                TrackingManager.provider?.getTrackingProvider()?.let { provider ->
                    TrackingProvider.Defaults.trackClick(provider, buttonData, null)
                }
            }
        }
    }
}
