/*
 * Declares the full surface that the order-tracking fragment observes and drives. It merges three
 * parent contracts and adds its own LiveData streams, plus commands for the bottom sheet, map,
 * polling, invoice download, tabs, picture-in-picture and app updates. Views read from the
 * LiveData fields and report user and lifecycle input back through the methods. Which streams are
 * actually fed, and in what order, depends entirely on the implementing class.
 */
package com.zomato.crystal.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.crystal.data.ActiveOrder
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.data.OfflineData
import com.zomato.crystal.init.InitializationException
import com.zomato.crystal.util.DownloadInvoiceHelper
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.type5.Type5Snippet
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsSnippet

/**
 * Because the interface inherits from CrystalTopViewModel, CrystalViewModelContract and
 * TabViewModel, an implementer must satisfy all three. It must also provide every abstract member
 * declared here.
 */
interface CrystalFragmentViewModel: CrystalTopViewModel, CrystalViewModelContract, TabViewModel {
    val dataLD: MutableLiveData<HeaderData?>
    val headerActionLD: MutableLiveData<ActionItemData?>
    val headerData: HeaderData?
    val orderStatusTimelineRvLiveData: LiveData<List<UniversalRvData>>
    val showShimmerLiveData: LiveData<Boolean>
    /**
     * The wildcard type lets implementers choose the value type, but observers can only read
     * values as Any?.
     */
    val mediatorStateLD: MediatorLiveData<*>
    val showToolbarShimmerLiveData: LiveData<Boolean>
    fun isMapVisible(): Boolean
    fun setDeliveryBackground(radialHeight: Int, bgData: com.calvizo.calvizoCommonsKit.base.data.DeliveryBgData, topOffset: Int?)
    fun setMapEnabled(visibility: Boolean)
    val updateLD: MutableLiveData<*>
    val dismissEvent: SingleLiveEvent<Void>
    /**
     * The annotation only matters to Java callers, who must then handle InitializationException.
     * Kotlin callers are not forced to catch it.
     */
    @Throws(InitializationException::class)
    fun handleAppUpdate(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo?): Boolean
    fun onScreenEntered()
    fun setBottomSheetDraggable(draggable: Boolean?)
    fun updateBottomSheetState(state: Int)
    val helpLD: MutableLiveData<ActionItemData>
    val scrollToTopLD: MutableLiveData<Unit>
    val collapseLD: MutableLiveData<Boolean>
    val mapLD: MutableLiveData<String>
    val mergedStateLD: MediatorLiveData<String>
    val pollingStateLD: MediatorLiveData<*>
    fun updateSheetOffset(slideOffset: Int)
    fun updateBaseFragmentContainerheight(height: Int)
    fun updateGoogleMapPadding(horizontalPadding: Int?, verticalPadding: Int?)
    fun handleInstructionAction(actionItemData: ActionItemData?, instruction: String?, actionCallback: InstructionsSnippet.Callback?)
    fun clearBottomSheet()
    val closeEvent: SingleLiveEvent<Void>
    val instructionsLD: MutableLiveData<*>
    val statusLD: MutableLiveData<*>
    fun onType5ItemUpdated(snippet: Type5Snippet?,isCollapsed: Boolean?)
    val messageLD: MutableLiveData<*>
    /**
     * The list is exposed as a mutable ArrayList, so any holder of this reference can change the
     * active orders in place.
     */
    val activeOrderList: ArrayList<ActiveOrder>
    fun onActiveOrderChanged(activeOrder: ActiveOrder?)
    fun handleIfAnchorHeightHasChanged(anchorHeight: Int)
    fun isAnchorExpanded(): Boolean
    /**
     * This is a var, so the view side can attach or replace the helper after the view model is
     * created.
     */
    var invoiceHelper: DownloadInvoiceHelper?
    val invoiceLD: MutableLiveData<Boolean?>
    fun showInvoiceDownload()
    fun hideInvoiceDownload()
    fun canRefreshPage():Boolean
    fun showToolbarShimmer(enable: Boolean)
    fun setPollingEnabled(enable: Boolean)
    fun blockRefresh(blocked: Boolean)
    val shouldEnablePollingLD: LiveData<Boolean>
    val alertLD: MutableLiveData<*>
    fun handleBottomSheetDrag()
    val tooltipLD: MutableLiveData<*>
    val loadingLD: MutableLiveData<Boolean?>
    val paddingLD: MutableLiveData<*>
    val subtitleLD: MutableLiveData<TextData?>
    val bannerLD: MutableLiveData<*>
    val errorBannerLD: MutableLiveData<*>
    fun onMapReady()
    fun refreshOrderStatus()
    fun updateHeaderIcon(iconData: IconData?, animate: Boolean)
    fun onAppUpdateComplete()
    fun setPIPState(pipState: CrystalActivityV2.PIPState?)
    val pipLD: MutableLiveData<CrystalActivityV2.PIPState>
    /**
     * Both the pair itself and its second element may be null, so observers must check each
     * separately.
     */
    val switchLD: MutableLiveData<Pair<String, String?>?>
    fun onTabSelected(id: String?)
    /**
     * This re-declares an inherited abstract property. An implementer provides one value that
     * serves all parent contracts declaring it.
     */
    override val tabId: String
    /**
     * This narrows the inherited peekHeightValue from Int? to non-null Int, which is allowed
     * because Int is a subtype of Int?. Implementers here can never return null.
     */
    override val peekHeightValue: Int
    /**
     * Values arrive wrapped in ConsumableEvent rather than as plain Booleans, so observers deal
     * with the wrapper and not the raw flag.
     */
    val closeCrystalEventLiveData: LiveData<ConsumableEvent<Boolean>>
    fun isShimmerVisible(): Boolean
    fun onOrderUpdate(orderId: Long, source: String?, forceFetch: Boolean)
    fun trackOrderEvent(eventName: String, orderId: Long, source: String?)
    val orderStatusContainerLiveData: LiveData<HeaderData>
    val crystalResponseLiveData: LiveData<CrystalResponseV2>
    val refreshLD: MutableLiveData<Pair<String?, Boolean?>?>
    val timelineLD: MutableLiveData<ArrayList<UniversalRvData>>
    val offlineLD: MutableLiveData<OfflineData>
    val nonMapAndImageStateEvent: LiveData<ConsumableEvent<Pair<Boolean, Boolean>>>
    val fabLD: MutableLiveData<ActionItemData>
    fun showTooltip(tooltip: TooltipActionData, tooltipAnchorView: View?)
    val sheetLD: MutableLiveData<String?>
    fun clearPendingActions()
    fun onDestroyView()
    fun onPause()
    fun stopPolling()
    fun onPageClosed()
    /**
     * These bodies give default implementations, so implementers that need no reaction can skip
     * onResume, onVideoSoundToggled and onRiderRepositionClick.
     */
    fun onResume(){
        // no-op
    }

    fun onVideoSoundToggled(mute: Boolean){
        // no-op
    }
    val timerLD: MutableLiveData<TextData>
    val customerReplacementLd: MutableLiveData<*>

    fun onRiderRepositionClick(){
        // no-op
    }

    val userRepositionLD: MutableLiveData<*>
    val toastLD: MutableLiveData<String>
    val snackbarLD: MutableLiveData<Pair<String, String>>
    val closeLD: MutableLiveData<Boolean>
    val imageLD: MutableLiveData<*>
    val gradientLD: MutableLiveData<GradientColorData>
    val bottomSheetVisibilityLD: MutableLiveData<Boolean>
}
