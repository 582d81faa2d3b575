/*
 * Declares a second view-model contract for the menu and cart flow. It extends
 * UploadManagerCallback and LocationSearchCallbacks, and it exposes the menu and cart
 * repositories, the input bundle and a coroutine scope. Outbound events are paired with commands
 * such as start, refreshCart, saveCart and onActivityResult.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.repo.MenuRepository
import com.zomato.android.locationkit.fetcher.communicators.LocationSearchCallbacks
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.baseClasses.ActivityResultData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.android.zcommons.uploadManager.UploadManagerCallback
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.InstructionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface MenuCartViewModelContract : UploadManagerCallback, LocationSearchCallbacks {
    val checkoutEvent: LiveData<ConsumableEvent<Any>>
    /**
     * Star-projected, as are errorEvent, snackbarEvent, popupEvent and openPageEvent, so observers
     * receive payloads as Any? and must cast them.
     */
    val alertEvent: SingleLiveEvent<*>
    val errorEvent: SingleLiveEvent<*>
    val snackbarEvent: SingleLiveEvent<*>
    val popupEvent: SingleLiveEvent<*>
    val dialogEvent: LiveData<ConsumableEvent<Any>>
    val openPageEvent: SingleLiveEvent<*>
    val locationSearchConfig: LocationSearchActivityStarterConfig
    val pendingActionEvent: MutableLiveData<ConsumableEvent<ActivityResultData>>

    fun onActivityResult(paymentResult: ActivityResultData)
    fun start()
    fun setProgressVisible(show: Boolean)
    fun refreshPage(refreshData: MenuRefreshPageData?)
    fun saveCart()
    fun onGoldPlanSelected(res: GoldPlanResult)
    fun resolveAction(actionItemData: ActionItemData)
    fun setCartItems(items: ArrayList<*>?)
    fun showInstructions(map: HashMap<String, InstructionData>)
    fun updateSource(source: String)
    val isProMembershipAdded: Boolean
    val instructionsMapEvent: LiveData<ConsumableEvent<HashMap<String, InstructionData>>>

    fun refreshCart()
    val menuRepository: MenuRepository
    val proSaveAmount: Double
    fun updateStatus(status: Resource.Status)
    fun hideLoader()
    val statusLiveData: LiveData<ConsumableEvent<Resource.Status>>
    val cartStatusLiveData: MediatorLiveData<*>
    /**
     * The property itself is nullable, so an implementation may expose no action stream, and
     * observers must guard before subscribing.
     */
    val actionEvent: LiveData<ConsumableEvent<ActionItemData>>?
    val cartRepo: CartRepository
    val isCheckoutFlow: Boolean
    val inputBundle: Bundle
    val cartUpdateEvent: LiveData<ConsumableEvent<Any>>
    val navigationEvent: LiveData<ConsumableEvent<Any>>
    val instructionsEvent: LiveData<ConsumableEvent<List<InstructionData>>>
    /**
     * Exposed to callers, so work they launch in it runs for whatever lifetime the implementation
     * gives this scope.
     */
    val scope: kotlinx.coroutines.CoroutineScope
}
