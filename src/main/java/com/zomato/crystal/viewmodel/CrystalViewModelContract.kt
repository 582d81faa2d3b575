/*
 * Defines the shared contract for screens that render snippet-driven recycler content inside a
 * bottom sheet. Snippet ids map to lists of rows in rvMapLD, which are read, replaced or inserted
 * by id. Action clicks, tracking calls, carousel and video state, and bottom-sheet sizing all go
 * through the same object. Many one-shot signals are exposed as LiveData of ConsumableEvent or as
 * SingleLiveEvent, while ordinary state uses MutableLiveData.
 */
package com.zomato.crystal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.refreshAction.data.RefreshCrystalPageData
import com.zomato.commons.common.ConsumableEvent
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.crystal.init.InitializationException
import com.zomato.crystal.util.RVType
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.snippets.SnippetResponseData

interface CrystalViewModelContract {
    /**
     * Each key is a snippet id, and its value holds the rows currently rendered for that snippet.
     */
    val rvMapLD: MutableLiveData<MutableMap<String, ArrayList<UniversalRvData>>>
    fun getRvItemsForSnippet(snippetResponseData: SnippetResponseData?): List<UniversalRvData>
    /**
     * The out projection accepts lists of any UniversalRvData subtype. Implementations can read
     * items from the list but cannot add to it.
     */
    fun updateRvItems(snippetId: String, items: ArrayList<out UniversalRvData>)
    /**
     * Unlike updateRvItems, the snippet id here is nullable, so implementations have to handle a
     * call with no target snippet.
     */
    fun insertRvItems(snippetId: String?, items: ArrayList<out UniversalRvData>, position: Int)
    val currentBottomsheetState: Int
    /**
     * The Boolean result lets the caller tell whether the click was consumed. What each value
     * means is left to the implementation.
     */
    fun handleActionClick(
        actionItemData: ActionItemData?,
        data: UniversalRvData?,
        rvType: RVType?,
        actionCallback: ActionCallback?
    ): Boolean
    fun onRefreshPageData(resetPrevData: Boolean, refreshPageData: RefreshCrystalPageData?)
    fun onVideoCarouselPositionChange(
        snippetId: String?,
        playVideo: Boolean,
        videoPlayPositionInSeconds: Long
    )

    fun trackEventWithParams(
        eventName: String, trackerSubCategory: String?, trackerParams: HashMap<String?, String?>
    )

    fun trackAudioViewClickEvent(eventName: String)
    fun setSwipeEnabled(swipeableFlag: Boolean?)
    /**
     * Java callers must catch InitializationException. Kotlin callers are not required to.
     */
    @Throws(InitializationException::class)
    fun setRvChildVisibility(data: UniversalRvData, percentage: Float)
    val updateGradientHeightWithSlideOffsetLD: MutableLiveData<Float>
    val bottomSheetTopGradientData: MutableLiveData<GradientColorData?>
    val modifyBottomSheetHeight: MutableLiveData<Boolean?>
    val calculateRvChildVisibilityPercentEvent: LiveData<Void?>
    fun isBottomSheetExpanded(): Boolean
    /**
     * This is declared as a var, so implementations must expose a settable property and not only a
     * getter.
     */
    var bottomSheetHeight: Int
    fun calculatePeekHeight(): Int
    /**
     * This is nullable here, and sub-interfaces may override it with the non-null Int.
     */
    val peekHeightValue: Int?
    val actionItemLiveData: LiveData<ActionItemData?>
    /**
     * Both the event wrapper and its payload are nullable, so observers check twice before using
     * the row.
     */
    val notifyItemChangeOnAdapter: LiveData<ConsumableEvent<UniversalRvData?>?>
    val nativeAlertDialogEventLiveData: LiveData<ConsumableEvent<AlertActionData?>?>
    val tipRiderEvent: LiveData<ConsumableEvent<OpenTipCartAction?>?>
    val dishRatingSnippetLd: MutableLiveData<DishRatingSnippetData>
    val showFailureToast: LiveData<ConsumableEvent<Boolean?>?>

    fun updateCarousalGalleryCurrentItemId(itemId: String?, update: Boolean?)
    fun scrollToItem(position: Int, itemId: String?)
    fun collapseBottomSheet()
    fun isCarouselPlaying(): Boolean
    val showSnackBarLD: MutableLiveData<String?>
    fun showSnackbarMessage(message: String)
    val showToastLD: MutableLiveData<String?>

    fun resetState()
    val headerLD: MutableLiveData<Boolean>
    val animationLD: MutableLiveData<Boolean>
    val combinedStateLD: MediatorLiveData<Boolean>
    val visibilityLD: MutableLiveData<Boolean>
    val titleLD: MutableLiveData<String>
    val ratingLD: MutableLiveData<Boolean>
    val ctaLD: MutableLiveData<Boolean>
    val shareLD: MutableLiveData<String>
    val dummyEventLd: SingleLiveEvent<Unit>
    val scrollLD: MutableLiveData<Pair<Int, String>>
    val carouselStateLD: MutableLiveData<Boolean>
    val dismissLD: MutableLiveData<Pair<Boolean, String>>
    val errorLD: MutableLiveData<Boolean>
    val retryLD: MutableLiveData<Boolean>
    val footerLD: MutableLiveData<Boolean>
    val backButtonLD: MutableLiveData<Boolean>
    /**
     * The default bodies make these two callbacks optional for implementers.
     */
    fun toggleCarouselAutoScroll(actionItemData: ActionItemData?) {
        // no-op
    }
    fun onDishRatingClicked(dishRatingSnippetData: DishRatingSnippetData) {
        // no-op
    }

    fun onTrackPageEvent(name: String)
}
