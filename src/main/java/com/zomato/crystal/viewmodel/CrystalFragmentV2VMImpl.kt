/*
 * Backs one order's tracking page. Each successful fetch from the repository passes through
 * onResponse, which republishes the response and its header data, starts MQTT once the config
 * carries a retry interval, writes the offline cache and fetches the rider model once. Failed MQTT
 * connects are retried up to retryCountThreshold times before a delayed polling task is posted on
 * a main-thread handler, which stopPolling, onPageClosed and onCleared remove. API-call actions
 * from rows are run here and their answers mapped back in. Many other members of the view-model
 * interface are LiveData nothing here sets, or methods that do nothing.
 */
package com.zomato.crystal.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTable
import com.zomato.android.zcommons.refreshAction.data.RefreshCrystalPageData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.google.gson.Gson
import com.library.zomato.ordering.dine.welcome.domain.WelcomeResourceMapper
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.crystal.data.ActiveOrder
import com.zomato.crystal.data.CrystalActionResponse
import com.zomato.crystal.util.CrystalSnippetCurator
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.data.MqttConfig
import com.zomato.crystal.data.OfflineData
import com.zomato.crystal.repository.CrystalRepository
import com.zomato.crystal.repository.CrystalService
import com.zomato.crystal.util.DownloadInvoiceHelper
import com.zomato.crystal.util.RVType
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.mqtt.ZMqttClient
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.type5.Type5Snippet
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsSnippet
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The order-tracking page's view model: fetches the order's status, tries MQTT for updates and,
 * when it can't connect, polls the status again every retryTimeDiff seconds while polling is on, keeps the order's offline copy and fetches the
 * rider's 3D model.
 */
class CrystalFragmentV2VMImpl(application: Application, val orderId: Long) :
    AndroidViewModel(application), CrystalFragmentViewModel {

    /**
     * Given the view model's scope, which is cancelled when the view model is cleared.
     */
    val repository = CrystalRepository(RetrofitHelper.createService(CrystalService::class.java), viewModelScope)

    /** Fetches run only while this is on; the polling loop keeps going either way. */
    var isPollingEnabled = true
        /**
         * Changed only through setPollingEnabled, which also mirrors it to shouldEnablePollingLD.
         */
        private set
    /**
     * Scales the polling delay; with 1 and a retryTimeDiff of 10 the first poll comes after 10000
     * ms.
     */
    var pollingRetryMultiplier = 1
    /**
     * Bound to the main looper, so the polling task runs on the main thread.
     */
    private val pollingHandler = Handler(Looper.getMainLooper())
    /**
     * Read each time the task runs, so the source from the latest schedulePolling call wins.
     */
    private var pollingSource = "POLLING"
    /**
     * One instance, so removeCallbacks in schedulePolling and stopPolling can find a pending run.
     */
    val pollingTask = Runnable { PollingRunnable(this, pollingSource).invoke() }
    /**
     * Set before the first connect, so later responses never start a second MQTT attempt chain.
     */
    private var pollingStarted = false
    /**
     * Set before the download is launched, so a response arriving during the download starts no
     * second one.
     */
    private var riderAssetsFetched = false
    private val mqttClient = ZMqttClient(OrderEventTracker())

    /**
     * A success with data goes to onResponse; any other status sets errorLD to whether it is an
     * error, so a loading state hides the error view. A success without data changes nothing.
     */
    val crystalResponseLD = MediatorLiveData<CrystalResponseV2>().apply {
        addSource(repository.orderStatusLD) { resource ->
            if (resource.status == Resource.Status.SUCCESS) resource.data?.let { onResponse(it) }
            else errorLD.value = resource.status == Resource.Status.ERROR
        }
    }

    fun getPollingHandler() = pollingHandler

    /** The delivery background behind the page's top: its data, how tall it is (px) and its offset from the top. */
    val deliveryBackgroundLD = MutableLiveData<Triple<Int, com.calvizo.calvizoCommonsKit.base.data.DeliveryBgData, Int?>>()

    /**
     * The fragment reads the first element as the top container's height.
     */
    override fun setDeliveryBackground(radialHeight: Int, bgData: com.calvizo.calvizoCommonsKit.base.data.DeliveryBgData, topOffset: Int?) {
        deliveryBackgroundLD.value = Triple(radialHeight, bgData, topOffset)
    }

    /** An action's answer (the snippets it brings) changed the order: the page is fetched again. */
    fun updateActionItems(items: List<SnippetResponseData>?) {
        // Any non-null list, even an empty one, forces a fresh fetch.
        if (items != null) refreshOrderStatus()
    }

    /** A snippet whose data changed, to be drawn again. */
    val snippetUpdateEvent = MutableLiveData<ConsumableEvent<Any?>>()
    val ratingSnippetIdentifier = "restaurant_rating_snippet"
    val crystalRatingSnippetIdentifier = "crystal_rating_snippet"
    val ratingTagSnippetIdentifier = "rating_tag_snippet"
    val resRatingSnippetIdentifier = "res_rating_snippet"
    val resRatingSnippetV2Identifier = "res_rating_snippet_v2"

    /** MQTT connects failed in a row, and whether MQTT is connected. */
    var mqttFailureCount = 0
    val mqttConnected = MutableLiveData<Boolean>()

    fun disconnectMqtt() {
        mqttConnected.value = false
    }

    /** Polling from [delayMs] on, for [source]; [showLoader] is not drawn on this page. */
    fun startPolling(delayMs: Long, source: String, showLoader: Boolean) = schedulePolling(delayMs.toInt(), source)

    /**
     * Drops a pending run first, so at most one polling task waits on this handler; delayMs is in
     * milliseconds.
     */
    fun schedulePolling(delayMs: Int, source: String) {
        pollingSource = source
        pollingHandler.removeCallbacks(pollingTask)
        pollingHandler.postDelayed(pollingTask, delayMs.toLong())
    }

    /**
     * The response is published before the header data, and a previous error is cleared.
     */
    private fun onResponse(response: CrystalResponseV2) {
        crystalResponseLD.value = response
        dataLD.value = response.headerData
        errorLD.value = false
        // Without a retry interval in the config, pollingStarted stays false and a later response
        // can still start MQTT.
        if (!pollingStarted) {
            response.stateConfigData?.mqttConfig?.takeIf { it.retryTimeDiff != null }?.let { config ->
                pollingStarted = true
                connectMqtt(config, 1)
            }
        }
        // The cache is keyed by tabId, the order id as text, and written off the main thread.
        viewModelScope.launch(Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            updateCacheData(response, tabId)
        }
        // The rider model is fetched at most once per view model, from the first response that
        // names one.
        val riderAsset = response.stateConfigData?.riderAsset
        if (riderAsset != null && !riderAssetsFetched) {
            riderAssetsFetched = true
            viewModelScope.launch(Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
                download3DRiderAssets(riderAsset)
            }
        }
    }

    /** Order updates come over MQTT; after retryCountThreshold failed connections the page polls instead. */
    private fun connectMqtt(config: MqttConfig, attempt: Int) {
        // Subscribes to the topic "order/" followed by the order id.
        mqttClient.connect("order/$orderId") {
            // A null threshold counts as 1, so the first failure goes straight to polling. With a
            // threshold of 3, attempts 1 and 2 retry, and attempt 3 schedules polling after
            // retryTimeDiff × 1000 × pollingRetryMultiplier ms, 10000 ms for 10 and 1.
            if (attempt < (config.retryCountThreshold ?: 1)) connectMqtt(config, attempt + 1)
            else schedulePolling(config.retryTimeDiff!! * 1000 * pollingRetryMultiplier, "POLLING")
        }
    }

    /**
     * Creates the folder under the app's files dir when it is missing; null when it is not a
     * directory and cannot be made.
     */
    fun getRiderAssetsDir(): File? = File(getApplication<Application>().filesDir, "rider_3d_assets").takeIf { it.isDirectory || it.mkdirs() }

    /**
     * Always logged with the source "RIDER_3D_ASSETS".
     */
    fun trackTooltipEdit(eventName: String) = trackOrderEvent(eventName, orderId, "RIDER_3D_ASSETS")

    /**
     * The order id is logged as text; a null source is logged as null.
     */
    override fun trackOrderEvent(eventName: String, orderId: Long, source: String?) {
        val builder = JumboTable.Builder()
        builder.eventName = eventName
        builder.properties["order_id"] = orderId.toString()
        builder.properties["source"] = source
        Jumbo.logEvent(builder.build())
    }

    /**
     * Sends the last known status name, or an empty string before any response, and an empty
     * source when none is given.
     */
    override fun onOrderUpdate(orderId: Long, source: String?, forceFetch: Boolean) {
        if (forceFetch || isPollingEnabled) {
            repository.fetchOrderStatus(orderId, crystalResponseLD.value?.orderDetails?.status?.name ?: "", source ?: "")
        }
    }

    /**
     * Forced fetches, so they run even while polling is off.
     */
    override fun onScreenEntered() = onOrderUpdate(orderId, "SCREEN_ENTERED", true)
    override fun refreshOrderStatus() = onOrderUpdate(orderId, "REFRESH", true)
    override fun setPollingEnabled(enable: Boolean) {
        isPollingEnabled = enable
        shouldEnablePollingLD.value = enable
    }
    /**
     * Removes only a pending run; a fetch already under way is not stopped.
     */
    override fun stopPolling() = pollingHandler.removeCallbacks(pollingTask)
    override fun onPageClosed() = stopPolling()
    override fun onCleared() {
        stopPolling()
        super.onCleared()
    }

    override val tabId: String get() = orderId.toString()
    override val crystalResponseLiveData: LiveData<CrystalResponseV2> get() = crystalResponseLD
    override val shouldEnablePollingLD = MutableLiveData(true)
    override val errorLD = MutableLiveData<Boolean>()
    /** Whether the page's loader shows. */
    val showLoader = MutableLiveData<Boolean>()
    override val dataLD = MutableLiveData<HeaderData?>()
    override val headerData: HeaderData? get() = dataLD.value
    override val orderStatusContainerLiveData: LiveData<HeaderData> = MutableLiveData()

    // The rest of the page (map, sheet, snippets, invoice, app update) is not drawn here.
    override val rvMapLD = MutableLiveData<MutableMap<String, ArrayList<UniversalRvData>>>()
    /**
     * Curates one snippet as bottom-sheet rows; a null snippet passes an empty list.
     */
    override fun getRvItemsForSnippet(snippetResponseData: SnippetResponseData?): List<UniversalRvData> = CrystalSnippetCurator().curateSnippets(
        listOfNotNull(snippetResponseData), null, null, null, null, null, null, RVType.BOTTOM_SHEET, null, null, null, null, null)
    override fun updateRvItems(snippetId: String, items: ArrayList<out UniversalRvData>) {}
    override fun insertRvItems(snippetId: String?, items: ArrayList<out UniversalRvData>, position: Int) {}
    override val currentBottomsheetState = 0
    /** An API-call action (its data, or the URL it names) is run here and its answer taken in through [WelcomeResourceMapper]; other actions are the page's. */
    override fun handleActionClick(actionItemData: ActionItemData?, data: UniversalRvData?, rvType: RVType?, actionCallback: ActionCallback?): Boolean {
        // Anything but an "api_call" action, null included, returns false so the caller handles
        // it.
        if (actionItemData?.actionType != "api_call") return false
        // A String action data becomes the call's URL; any other kind gives a call built from
        // null.
        val call = actionItemData.actionData as? ApiCallActionData ?: ApiCallActionData(actionItemData.actionData as? String)
        ClickActionApiOnTapExecutionHelper.executeApiCall("crystal", call, object : ClickActionApiOnTapExecutionHelper.Listener {
            override fun onSuccess(body: String?) {
                // The body is parsed into CrystalActionResponse and handed with this view model to
                // WelcomeResourceMapper.
                WelcomeResourceMapper(this@CrystalFragmentV2VMImpl, 6).apply(Gson().fromJson(body, CrystalActionResponse::class.java))
            }
            override fun onFailure() {
                // A failed call shows the page's error view.
                errorLD.value = true
            }
        })
        // True as soon as the call is started, before its answer comes back.
        return true
    }
    /**
     * Always a forced fetch, whatever the arguments.
     */
    override fun onRefreshPageData(resetPrevData: Boolean, refreshPageData: RefreshCrystalPageData?) = refreshOrderStatus()
    override fun onVideoCarouselPositionChange(snippetId: String?, playVideo: Boolean, videoPlayPositionInSeconds: Long) {}
    /**
     * The tracker subcategory is logged as the event's source.
     */
    override fun trackEventWithParams(eventName: String, trackerSubCategory: String?, trackerParams: HashMap<String?, String?>) =
        trackOrderEvent(eventName, orderId, trackerSubCategory)
    override fun trackAudioViewClickEvent(eventName: String) = trackOrderEvent(eventName, orderId, null)
    override fun setSwipeEnabled(swipeableFlag: Boolean?) {}
    override fun setRvChildVisibility(data: UniversalRvData, percentage: Float) {}
    override val updateGradientHeightWithSlideOffsetLD = MutableLiveData<Float>()
    override val bottomSheetTopGradientData = MutableLiveData<GradientColorData?>()
    override val modifyBottomSheetHeight = MutableLiveData<Boolean?>()
    override val calculateRvChildVisibilityPercentEvent: LiveData<Void?> = MutableLiveData()
    override fun isBottomSheetExpanded() = false
    override var bottomSheetHeight = 0
    override fun calculatePeekHeight() = 0
    override val peekHeightValue = 0
    override val actionItemLiveData: LiveData<ActionItemData?> = MutableLiveData()
    override val notifyItemChangeOnAdapter: LiveData<ConsumableEvent<UniversalRvData?>?> = MutableLiveData()
    override val nativeAlertDialogEventLiveData: LiveData<ConsumableEvent<AlertActionData?>?> = MutableLiveData()
    override val tipRiderEvent: LiveData<ConsumableEvent<OpenTipCartAction?>?> = MutableLiveData()
    override val dishRatingSnippetLd = MutableLiveData<DishRatingSnippetData>()
    override val showFailureToast: LiveData<ConsumableEvent<Boolean?>?> = MutableLiveData()
    override fun updateCarousalGalleryCurrentItemId(itemId: String?, update: Boolean?) {}
    override fun scrollToItem(position: Int, itemId: String?) {}
    override fun collapseBottomSheet() {}
    override fun isCarouselPlaying() = false
    override val showSnackBarLD = MutableLiveData<String?>()
    override fun showSnackbarMessage(message: String) {
        showSnackBarLD.value = message
    }
    override val showToastLD = MutableLiveData<String?>()
    override fun resetState() {}
    override val headerLD = MutableLiveData<Boolean>()
    override val animationLD = MutableLiveData<Boolean>()
    override val combinedStateLD = MediatorLiveData<Boolean>()
    override val visibilityLD = MutableLiveData<Boolean>()
    override val titleLD = MutableLiveData<String>()
    override val ratingLD = MutableLiveData<Boolean>()
    override val ctaLD = MutableLiveData<Boolean>()
    override val shareLD = MutableLiveData<String>()
    override val dummyEventLd = SingleLiveEvent<Unit>()
    override val scrollLD = MutableLiveData<Pair<Int, String>>()
    override val carouselStateLD = MutableLiveData<Boolean>()
    override val dismissLD = MutableLiveData<Pair<Boolean, String>>()
    override val retryLD = MutableLiveData<Boolean>()
    override val footerLD = MutableLiveData<Boolean>()
    override val backButtonLD = MutableLiveData<Boolean>()
    override fun onTrackPageEvent(name: String) = trackOrderEvent(name, orderId, null)
    override val headerActionLD = MutableLiveData<ActionItemData?>()
    override val orderStatusTimelineRvLiveData: LiveData<List<UniversalRvData>> = MutableLiveData()
    override val showShimmerLiveData: LiveData<Boolean> = MutableLiveData()
    override val mediatorStateLD = MediatorLiveData<Any>()
    override val showToolbarShimmerLiveData: LiveData<Boolean> = MutableLiveData()
    override fun isMapVisible() = false
    override fun setMapEnabled(visibility: Boolean) {}
    override val updateLD = MutableLiveData<Any>()
    override val dismissEvent = SingleLiveEvent<Void>()
    override fun handleAppUpdate(appUpdateInfo: AppUpdateInfo?) = false
    override fun setBottomSheetDraggable(draggable: Boolean?) {}
    override fun updateBottomSheetState(state: Int) {}
    override val helpLD = MutableLiveData<ActionItemData>()
    override val scrollToTopLD = MutableLiveData<Unit>()
    override val collapseLD = MutableLiveData<Boolean>()
    override val mapLD = MutableLiveData<String>()
    override val mergedStateLD = MediatorLiveData<String>()
    override val pollingStateLD = MediatorLiveData<Any>()
    override fun updateSheetOffset(slideOffset: Int) {}
    override fun updateBaseFragmentContainerheight(height: Int) {}
    override fun updateGoogleMapPadding(horizontalPadding: Int?, verticalPadding: Int?) {}
    override fun handleInstructionAction(actionItemData: ActionItemData?, instruction: String?, actionCallback: InstructionsSnippet.Callback?) {}
    override fun clearBottomSheet() {}
    override val closeEvent = SingleLiveEvent<Void>()
    override val instructionsLD = MutableLiveData<Any>()
    override val statusLD = MutableLiveData<Any>()
    override fun onType5ItemUpdated(snippet: Type5Snippet?, isCollapsed: Boolean?) {}
    override val messageLD = MutableLiveData<Any>()
    /**
     * A new empty list when there is no response or no active orders.
     */
    override val activeOrderList: ArrayList<ActiveOrder> get() = crystalResponseLD.value?.headerData?.activeOrders ?: ArrayList()
    override fun onActiveOrderChanged(activeOrder: ActiveOrder?) {}
    override fun handleIfAnchorHeightHasChanged(anchorHeight: Int) {}
    override fun isAnchorExpanded() = false
    override var invoiceHelper: DownloadInvoiceHelper? = null
    override val invoiceLD = MutableLiveData<Boolean?>()
    override fun showInvoiceDownload() {
        invoiceLD.value = true
    }
    override fun hideInvoiceDownload() {
        invoiceLD.value = false
    }
    override fun canRefreshPage() = true
    override fun showToolbarShimmer(enable: Boolean) {}
    override fun blockRefresh(blocked: Boolean) {}
    override val alertLD = MutableLiveData<Any>()
    override fun handleBottomSheetDrag() {}
    override val tooltipLD = MutableLiveData<Any>()
    override val loadingLD = MutableLiveData<Boolean?>()
    override val paddingLD = MutableLiveData<Any>()
    override val subtitleLD = MutableLiveData<TextData?>()
    override val bannerLD = MutableLiveData<Any>()
    override val errorBannerLD = MutableLiveData<Any>()
    override fun onMapReady() {}
    override fun updateHeaderIcon(iconData: IconData?, animate: Boolean) {}
    override fun onAppUpdateComplete() {}
    /**
     * Fed by the activity's PIPState values.
     */
    override fun setPIPState(pipState: CrystalActivityV2.PIPState?) {
        pipLD.value = pipState
    }
    override val pipLD = MutableLiveData<CrystalActivityV2.PIPState>()
    override val switchLD = MutableLiveData<Pair<String, String?>?>()
    override fun onTabSelected(id: String?) {}
    override val closeCrystalEventLiveData: LiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    /**
     * True until the first successful response has been published.
     */
    override fun isShimmerVisible() = crystalResponseLD.value == null
    override val refreshLD = MutableLiveData<Pair<String?, Boolean?>?>()
    override val timelineLD = MutableLiveData<ArrayList<UniversalRvData>>()
    override val offlineLD = MutableLiveData<OfflineData>()
    override val nonMapAndImageStateEvent: LiveData<ConsumableEvent<Pair<Boolean, Boolean>>> = MutableLiveData()
    override val fabLD = MutableLiveData<ActionItemData>()
    override fun showTooltip(tooltip: TooltipActionData, tooltipAnchorView: View?) {}
    override val sheetLD = MutableLiveData<String?>()
    override fun clearPendingActions() {}
    override fun onDestroyView() {}
    override fun onPause() {}
    override val timerLD = MutableLiveData<TextData>()
    override val customerReplacementLd = MutableLiveData<Any>()
    override val userRepositionLD = MutableLiveData<Any>()
    override val toastLD = MutableLiveData<String>()
    override val snackbarLD = MutableLiveData<Pair<String, String>>()
    override val closeLD = MutableLiveData<Boolean>()
    override val imageLD = MutableLiveData<Any>()
    override val gradientLD = MutableLiveData<GradientColorData>()
    override val bottomSheetVisibilityLD = MutableLiveData<Boolean>()
}
