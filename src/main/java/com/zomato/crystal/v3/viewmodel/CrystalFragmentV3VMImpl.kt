package com.zomato.crystal.v3.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.audio.e_2
import androidx.lifecycle.LifecycleOwner
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.crystal.util.CrystalActionHandler
import com.zomato.crystal.util.CrystalSnippetCurator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.repository.CrystalRepository
import com.zomato.crystal.repository.CrystalService
import com.zomato.crystal.util.PollDataTrackingDTO
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

/**
 * The order-tracking page's view model (version 3): fetches the order's status and, after each
 * answer, schedules the next poll retryTimeDiff seconds later (e_2 kind 1), until polling stops.
 * Each poll that runs notes when it ran against when it was due.
 */
class CrystalFragmentV3VMImpl(application: Application, val orderId: Long) : AndroidViewModel(application) {

    val repository = CrystalRepository(RetrofitHelper.createService(CrystalService::class.java), viewModelScope)
    val pollDataTrackingList = ArrayList<PollDataTrackingDTO>()
    private val pollingHandler = Handler(Looper.getMainLooper())
    private var pollingStopped = false

    val showLoader = MutableLiveData<Boolean>()
    /** What the page's blockers ask it to show. */
    val alertLiveData = MutableLiveData<ConsumableEvent<AlertData?>>()
    val appRatingLiveData = MutableLiveData<Boolean>()
    val notificationPermissionLiveData = MutableLiveData<Boolean>()
    val tooltipLiveData = MutableLiveData<ConsumableEvent<ZTooltipDataContainer?>>()
    private val safeAreaHeightLiveData = MutableLiveData<Int>()

    /** The height (px) of the page's area that the map shows between the header and the sheet. */
    fun getSafeAreaHeightLiveData(): MutableLiveData<Int> = safeAreaHeightLiveData
    val clickActionLiveData = MutableLiveData<ConsumableEvent<ActionItemData?>>()
    var tooltipBlocked = false
    var tooltipShown = false
    val errorLD = MutableLiveData<Boolean>()
    val crystalResponseLiveData = MediatorLiveData<CrystalResponseV2>().apply {
        addSource(repository.orderStatusLD) { resource ->
            if (resource.status == Resource.Status.SUCCESS) resource.data?.let { onResponse(it) }
            else {
                errorLD.value = resource.status == Resource.Status.ERROR
                if (resource.status == Resource.Status.ERROR) scheduleNextPoll()
            }
            showLoader.value = false
        }
    }

    fun isPollingStopped() = pollingStopped

    /** Failed MQTT connects since the last success or fallback. */
    var connectFailCount = 0
    val isMqttConnected = MutableLiveData<Boolean>()
    /** One poll of the order's status. */
    val pollingAction: () -> Unit = { fetchCrystalData(false, null) }

    fun getPollingHandler() = pollingHandler

    fun resetMqttConnection() {
        isMqttConnected.value = false
    }

    /** Polling runs again: the first poll [delayMs] from now, fetched for [source] (with the loader when [loader]). */
    fun startPolling(delayMs: Long, source: String, loader: Boolean) {
        pollingStopped = false
        pollingHandler.postDelayed({ fetchCrystalData(loader, source) }, delayMs)
    }

    fun handleClickAction(clickAction: ActionItemData?) {
        clickActionLiveData.value = ConsumableEvent(clickAction)
    }

    /** A fetch with [loader] shows the loader until the answer comes; a null [source] is a poll. */
    fun fetchCrystalData(loader: Boolean, source: String?) {
        if (loader) showLoader.value = true
        repository.fetchOrderStatus(orderId, crystalResponseLiveData.value?.orderDetails?.status?.name ?: "", source ?: "POLLING")
    }

    private fun onResponse(response: CrystalResponseV2) {
        crystalResponseLiveData.value = response
        errorLD.value = false
        scheduleNextPoll()
    }

    /** The next poll, the last answer's retry time from now; a failed poll keeps the last answer. */
    private fun scheduleNextPoll() {
        val retryTimeDiff = crystalResponseLiveData.value?.stateConfigData?.mqttConfig?.retryTimeDiff ?: return
        if (pollingStopped) return
        val delayMs = retryTimeDiff * 1000L
        pollingHandler.removeCallbacksAndMessages(null)
        pollingHandler.postDelayed(e_2(this, System.currentTimeMillis() + delayMs, 1), delayMs)
    }

    fun stopPolling() {
        pollingStopped = true
        pollingHandler.removeCallbacksAndMessages(null)
    }

    override fun onCleared() {
        stopPolling()
        super.onCleared()
    }

    /** The support page's list: its overlay state (0 none, 1 error, 3 loading), rows, spacing and refresh. */
    val overlayStateLD = MutableLiveData<Int>()
    var currentCrystalType: String? = null
    val spacingDimenLD = MutableLiveData<Int>()
    val responseEvent = SingleLiveEvent<CrystalResponseV2?>()
    val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    val isRefreshingLD = MutableLiveData<Boolean>()
    /** A silent load keeps the page's content without the loading overlay. */
    var isSilentLoading = false
    val snippetCurator = CrystalSnippetCurator()
    val queryMap = HashMap<String, String>()
    // The page's helpers that its rows act through; none is set on this build's page.
    var orderDetailRefreshManager: Any? = null
    var cartProvider: Any? = null
    var actionHandler: CrystalActionHandler? = null
    var uiHelperProvider: Any? = null
    var resHelperProvider: Any? = null
    var rvVMProvider: Any? = null
    var exploreActionProvider: Any? = null
    var imageElementCallback: Any? = null
    var resourceManager: Any? = null
    var lifecycleOwner: LifecycleOwner? = null

    fun provideLifecycleOwner(): LifecycleOwner? = lifecycleOwner

    /** The rating snippets a new score is written into, and a snippet whose data changed. */
    val crystalScoreSnippetId = "crystal_rating_snippet"
    val restaurantRatingSnippetId = "restaurant_rating_snippet"
    val secondaryRatingSnippetId = "res_rating_snippet_v2"
    val snippetUpdateEvent = MutableLiveData<ConsumableEvent<Any?>>()

    /** Set once the page's map is ready. */
    val mapReady = MutableLiveData<Boolean>()

    fun onMapReady() {
        mapReady.value = true
    }
}
