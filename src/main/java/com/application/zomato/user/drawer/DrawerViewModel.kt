/*
 * Holds the state and one-shot click events for a drawer screen. The single source is headerData:
 * every header LiveData below is derived from it with Transformations.map, so posting one
 * TabDataWrapper refreshes all of them. A null wrapper, or a null part inside it, maps each
 * affected field to null. Clicks from list, tag, action-bar and tooltip renderers are wrapped in
 * ConsumableEvent and posted to separate MutableLiveData, so an observer handles each click once.
 * Clicks that carry a title are also logged through DrawerTracking.
 */
package com.application.zomato.user.drawer

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.application.zomato.tabbed.data.HeaderData
import com.application.zomato.tabbed.data.TabDataWrapper
import com.application.zomato.user.drawer.tracking.DrawerTracking
import com.library.zomato.ordering.views.actionBar.ActionBarView
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import com.zomato.zdatakit.userModals.UserCompact

/**
 * Implements the three renderer interaction interfaces so views can report clicks straight to this
 * model.
 */
class DrawerViewModel : ViewModel(), TextListingViewRenderer.TextListingInteraction, TextTagItemViewRenderer.TextTagItemInteraction,
    ActionBarView.ActionBarInteraction {

    /**
     * Source for every derived header field. The mapped LiveData only recompute while they have an
     * active observer, so a view must observe the derived field itself, not just this one.
     */
    val headerData = MutableLiveData<TabDataWrapper?>()

    val header: LiveData<HeaderData?> =
        Transformations.map(headerData) { it?.header }

    val headerBackground: LiveData<Drawable?> =
        Transformations.map(headerData) { it?.headerBackground }

    val headerDeepLink: LiveData<String?> =
        Transformations.map(headerData) { it?.headerDeepLink }

    /**
     * Picks the first top-right action bar item, or null when the list is missing or empty.
     */
    val topRightFirstAction: LiveData<ActionBarItemData?> =
        Transformations.map(headerData) { it?.header?.image?.topRight?.firstOrNull() }

    /**
     * getOrNull(1) avoids an index error. A one-item list gives a non-null first action and a null
     * second action here.
     */
    val topRightSecondAction: LiveData<ActionBarItemData?> =
        Transformations.map(headerData) { it?.header?.image?.topRight?.getOrNull(1) }

    val headerLogo: LiveData<ImageData?> =
        Transformations.map(headerData) { it?.header?.image?.logo }

    val rightText: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.rightText }

    val rightSubtext1: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.rightSubtext1 }

    init {
        // These mappings are built but never kept.
        Transformations.map(headerData) { it?.header?.image?.clickAction }
        Transformations.map(headerData) { it?.header?.leftSubtext1?.topTextData }
    }

    val leftSubtext1Bottom: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.leftSubtext1?.bottomTextData }

    val leftSubtext1ClickAction: LiveData<ActionItemData?> =
        Transformations.map(headerData) { it?.header?.leftSubtext1?.clickAction }

    val leftSubtext2Top: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.leftSubtext2?.topTextData }

    val leftSubtext2Bottom: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.leftSubtext2?.bottomTextData }

    val leftSubtext2ClickAction: LiveData<ActionItemData?> =
        Transformations.map(headerData) { it?.header?.leftSubtext2?.clickAction }

    val rightSubtext2Top: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.rightSubtext2?.topTextData }

    val rightSubtext2Bottom: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.rightSubtext2?.bottomTextData }

    val rightSubtext2ClickAction: LiveData<ActionItemData?> =
        Transformations.map(headerData) { it?.header?.rightSubtext2?.clickAction }

    val rightSubtext3Top: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.rightSubtext3?.topTextData }

    val rightSubtext3Bottom: LiveData<TextData?> =
        Transformations.map(headerData) { it?.header?.rightSubtext3?.bottomTextData }

    val rightSubtext3ClickAction: LiveData<ActionItemData?> =
        Transformations.map(headerData) { it?.header?.rightSubtext3?.clickAction }

    val userData = MutableLiveData<ConsumableEvent<UserCompact>>()

    val textListingData = MutableLiveData<ConsumableEvent<TextListingData>>()

    val textTagData = MutableLiveData<ConsumableEvent<TextTagItemData>>()

    val actionItemData = MutableLiveData<ConsumableEvent<ActionItemData?>>()

    /**
     * The Triple holds the key, the clicked view and the tooltip data, in that order, for the
     * observer that shows the tooltip.
     */
    val tooltipActionData = MutableLiveData<ConsumableEvent<Triple<String, View, TooltipActionData>>>()

    val tooltipContainerData = MutableLiveData<ConsumableEvent<Triple<String, View, ZTooltipDataContainer>>>()

    val messageData = MutableLiveData<ConsumableEvent<String?>>()

    override fun showTooltipAction(key: String?, clickedView: View?, data: TooltipActionData?) {
        // The event is dropped silently unless the key, view and data are all present.
        if (clickedView != null && key != null && data != null) {
            // postValue can be called from any thread. If several values are posted before the
            // main thread runs, observers see only the last one.
            tooltipActionData.postValue(ConsumableEvent(Triple(key, clickedView, data)))
        }
    }

    override fun showTooltipContainer(
        key: String?,
        clickedView: View?,
        data: ZTooltipDataContainer?
    ) {
        if (clickedView != null && key != null && data != null) {
            tooltipContainerData.postValue(ConsumableEvent(Triple(key, clickedView, data)))
        }
    }

    /**
     * A non-null action item wins. Otherwise the message is posted as its own event, and it is
     * posted even when the message is null.
     */
    override fun handleActionItem(actionItem: ActionItemData?, message: String?) {
        if (actionItem != null) {
            actionItemData.postValue(ConsumableEvent(actionItem))
        } else {
            messageData.postValue(ConsumableEvent(message))
        }
    }

    override fun onActionItemClicked(actionItem: ActionBarItemData) {
        // clickAction may be null, so observers of actionItemData must handle an event with empty
        // content.
        actionItemData.postValue(ConsumableEvent(actionItem.clickAction))
        // A missing title is logged as an empty string rather than skipped.
        DrawerTracking.trackClick(actionItem.title?.text.orEmpty())
    }

    override fun onBottomContainerClicked(actionItemData: ActionItemData) {
        // The explicit this is needed because the parameter has the same name as the field.
        this.actionItemData.postValue(ConsumableEvent(actionItemData))
    }

    override fun onTextListingClicked(item: TextListingData) {
        // This goes to its own stream, separate from actionItemData, so the observer receives the
        // whole listing item rather than just an action.
        textListingData.postValue(ConsumableEvent(item))
        DrawerTracking.trackClick(item.title?.text.orEmpty())
    }

    override fun onTextTagClicked(data: TextTagItemData) {
        textTagData.postValue(ConsumableEvent(data))
        DrawerTracking.trackClick(data.title?.text.orEmpty())
    }

    /**
     * Reads the header at call time. With no wrapper posted yet, it still emits an event, but one
     * holding null.
     */
    fun postHeaderClickAction() {
        val headerDataValue = headerData.value
        actionItemData.postValue(ConsumableEvent(headerDataValue?.header?.image?.clickAction))
    }

}
