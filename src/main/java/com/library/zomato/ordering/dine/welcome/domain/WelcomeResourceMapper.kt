/*
 * Turns values emitted by several view models' data streams into what their observers consume.
 * Each instance is bound to one owner object and a case number that picks the branch inside apply.
 * Most branches take a Resource and switch on its status. They either return overlay state, built
 * through DineUtils or by mutating the owner's overlayData, or they push results into the owner's
 * LiveData fields and return the response payload. Other branches compute a quiz time offset, a
 * loading or offline flag, or a button label from Resources, and every branch casts owner and
 * input without checks, so a caseIndex paired with the wrong owner type throws ClassCastException.
 */
package com.library.zomato.ordering.dine.welcome.domain

import android.content.res.Resources
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.d0
import androidx.camera.camera2.internal.d1
import androidx.camera.view.a_2
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageVM
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2PageVM
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$2`
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$4`
import com.zomato.android.zcommons.genericlisting.utils.`GenericListingCurationLogic$addCustomCurationLogic$1$5`
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurator
import com.zomato.android.zcommons.genericlisting.utils.MultilineTextType12BorderConfig
import com.zomato.android.zcommons.genericlisting.utils.TextSnippetType3BorderConfig
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.data.CrystalActionResponse
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.util.RVType
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.gamification.trivia.models.TriviaServerStatusResponseData
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.address.v2.viewmodels.SaveAddressViewModel
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState

/**
 * Shared mapping function; [caseIndex] selects which owner's mapping is applied to the input.
 */
class WelcomeResourceMapper(@JvmField val owner: Any, @JvmField val caseIndex: Int) : Function<Any?, Any?> {

    /**
     * Dispatches on caseIndex. Indexes 0 to 9 each expect a specific owner type and input type,
     * and any other index treats owner as Resources. The result may be an overlay object, a
     * response payload, a Long, a Boolean or a String, depending on the branch.
     */
    override fun apply(it: Any?): Any? {
        when (caseIndex) {
            // Builds a fresh overlay for each status through DineUtils rather than mutating shared
            // state. The error overlay is handed an object constructed from the view model, so
            // that overlay keeps a reference back to it.
            0 -> {
                val viewModel = owner as DineWelcomeViewModelImpl
                val res = it as Resource<*>
                return when (res.status) {
                    Resource.Status.SUCCESS -> {
                        DineUtils.getLoadedOverlayData()
                    }
                    Resource.Status.ERROR -> {
                        DineUtils.getErrorOverlayData(`DineWelcomeViewModelImpl$overlayLD$1$1`(viewModel))
                    }
                    Resource.Status.LOADING -> {
                        DineUtils.getLoadingOverlayData()
                    }
                }
            }


            // Reuses and mutates the single overlayData held by the view model, so every emission
            // returns the same instance. Fields set in one state stay on it through later states:
            // after an error, a later success still carries the ncvType and refresh listener set
            // during that error.
            1 -> {
                val vm = owner as FullScreenVideoPlayer0ViewModel
                val response = it as Resource<*>
                val overlayObj = vm.overlayData
                return when (response.status) {
                    Resource.Status.SUCCESS -> {
                        overlayObj.overlayType = 0
                        overlayObj
                    }
                    Resource.Status.ERROR -> {
                        overlayObj.overlayType = 1
                        overlayObj.sizeType = 1
                        // The connectivity check runs at mapping time and picks 1 when a network
                        // is available and 0 otherwise.
                        overlayObj.ncvType =
                                if (NetworkUtils.isNetworkAvailable())
                                    1
                                else
                                    0
                        // The refresh listener is rebuilt on every error emission and replaces
                        // whatever listener the shared object held before.
                        overlayObj.ncvRefreshClickListener = d0(vm, 10)
                        overlayObj
                    }
                    // Loading sets only overlayType and sizeType here. Cases 2 and 3 also set a
                    // progress bar type and a background colour.
                    Resource.Status.LOADING -> {
                        overlayObj.overlayType = 2
                        overlayObj.sizeType = 1
                        overlayObj
                    }
                }
            }


            // Follows the same mutate-and-return pattern as case 1, on
            // FullScreenVideoPlayer1PageVM's own overlayData.
            2 -> {
                val vm = owner as FullScreenVideoPlayer1PageVM
                val response = it as Resource<*>
                val overlayObj = vm.overlayData
                return when (response.status) {
                    Resource.Status.SUCCESS -> {
                        overlayObj.overlayType = 0
                        overlayObj
                    }
                    Resource.Status.ERROR -> {
                        overlayObj.overlayType = 1
                        overlayObj.sizeType = 1
                        overlayObj.ncvType =
                                if (NetworkUtils.isNetworkAvailable())
                                    1
                                else
                                    0
                        overlayObj.ncvRefreshClickListener = d0(vm, 12)
                        overlayObj
                    }
                    Resource.Status.LOADING -> {
                        overlayObj.overlayType = 2
                        overlayObj.progressBarType = 1
                        overlayObj.sizeType = 1
                        // The colour is resolved again on each loading emission. Case 3 does the
                        // same with sushi_white instead of sushi_black.
                        overlayObj.backgroundColor =
                                com.zomato.commons.helpers.ResourceUtils.getColor(R.color.sushi_black)
                        overlayObj
                    }
                }
            }


            // Mirrors case 2 for FullScreenVideoPlayer2PageVM. Only the refresh listener
            // construction and the loading background colour differ.
            3 -> {
                val vm = owner as FullScreenVideoPlayer2PageVM
                val response = it as Resource<*>
                val overlayObj = vm.overlayData
                return when (response.status) {
                    Resource.Status.SUCCESS -> {
                        overlayObj.overlayType = 0
                        overlayObj
                    }
                    Resource.Status.ERROR -> {
                        overlayObj.overlayType = 1
                        overlayObj.sizeType = 1
                        overlayObj.ncvType =
                                if (NetworkUtils.isNetworkAvailable())
                                    1
                                else
                                    0
                        overlayObj.ncvRefreshClickListener = d1(vm, 7)
                        overlayObj
                    }
                    Resource.Status.LOADING -> {
                        overlayObj.overlayType = 2
                        overlayObj.progressBarType = 1
                        overlayObj.sizeType = 1
                        overlayObj.backgroundColor = com.zomato.commons.helpers.ResourceUtils.getColor(R.color.sushi_white)
                        overlayObj
                    }
                }
            }


            // Unlike cases 1 to 3, this branch publishes its results as side effects into the view
            // model's LiveData fields and returns the response payload or null rather than an
            // overlay.
            4 -> {
                val vm = owner as GenericListingViewModel
                (it as Resource<*>).let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // A success whose data is null skips the whole let block. Nothing is
                            // published, and null is returned.
                            val response = it.data as GenericListingResponse?
                            response?.let {
                                vm.results = response.results
                                vm.useStaggered = response.useStaggered
                                // bgColorLD is nullable, so the background colour is delivered
                                // only when the view model holds that LiveData.
                                vm.bgColorLD?.value = it.bgColor

                                // A new NitroOverlayData is created for each emission here, so no
                                // state carries over between states as it does in cases 1 to 3.
                                vm.overlayLD.value = NitroOverlayData().apply {
                                    overlayType = 0
                                }

                                // The top-level headerTitle wins. The nested
                                // genericListingResponseData header is used only when the
                                // top-level one is null.
                                vm.headerLD.value = it.headerTitle ?: it.genericListingResponseData?.headerTitle
                                vm.bottomButtonLD.value = it.bottomButton
                                // These three updates use postValue, which queues the value for
                                // the main thread. The neighbouring fields use value, which sets
                                // synchronously and must run on the main thread.
                                vm.pullToRefreshLD.postValue(it.genericListingResponseData?.pullToRefreshModel)
                                vm.pollingLD.postValue(it.genericListingResponseData?.pollingData)
                                vm.blockerItemsLD.postValue(it.blockerItems)

                                // The staggered flag defaults to false when the response leaves it
                                // unset. The curated list is decorated in place by apply before it
                                // is published.
                                val results =
                                    GenericListingCurator(vm.useStaggered ?: false).curate(it, null)
                                        .apply {
                                            val useStaggered = vm.useStaggered ?: false

                                            // Only three snippet types get extra configuration.
                                            // Every other curated item is passed through
                                            // unchanged.
                                            forEach { data ->
                                                when (data) {
                                                    is TextSnippetType3Data -> {
                                                        (data).let {
                                                            it.borderMarginConfiguration = TextSnippetType3BorderConfig()
                                                            it.spacingConfiguration = `GenericListingCurationLogic$addCustomCurationLogic$1$2`()
                                                        }
                                                    }
                                                    is ZMultilineTextSnippetDataType12 -> {
                                                        (data).let {
                                                            it.borderMarginConfiguration = MultilineTextType12BorderConfig()
                                                            it.spacingConfiguration = `GenericListingCurationLogic$addCustomCurationLogic$1$4`()
                                                        }
                                                    }
                                                    is VideoSnippetDataType4 -> {
                                                        (data).let {
                                                            // Sizing runs only in staggered layout with a
                                                            // positive section count. That guard also keeps the
                                                            // division below from dividing by zero.
                                                            it.sectionData.let { sectionData ->
                                                                if (useStaggered && sectionData != null && sectionData.totalSectionCount > 0) {
                                                                    // Width of one section: screen width split by section count, minus spacing on both sides
                                                                    val totalWidth = (ViewUtils2.getScreenWidth() / sectionData.totalSectionCount) - (2 * com.zomato.commons.helpers.ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini))

                                                                    // Worked example with integer arithmetic: a 1080 px
                                                                    // screen, 2 sections and a mini spacing of 8 give a
                                                                    // base of 540 - 16 = 524. A width factor of 2 gives
                                                                    // 1048, and a missing height factor defaults to 1,
                                                                    // giving 524.
                                                                    val width = totalWidth * (sectionData.width ?: 1)

                                                                    val height = totalWidth * (sectionData.height ?: 1)


                                                                    it.imageHeight = height
                                                                    it.imageWidth = width
                                                                }
                                                            }

                                                            it.spacingConfiguration = `GenericListingCurationLogic$addCustomCurationLogic$1$5`()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                // rvItemsLD is cast to MutableLiveData<Any?> so the curated list
                                // can be set directly. The list is published only after every item
                                // has been configured.
                                @Suppress("UNCHECKED_CAST")
                                (vm.rvItemsLD as MutableLiveData<Any?>).value = results


                                // Tracking runs only when both the provider and its tracking
                                // provider are non-null, and it receives the whole response.
                                AtomicLibInit.provider?.getTrackingProvider()?.let { it1 -> TrackingProvider.AtomicActionProviderCompanion.track(it1, response, null, 14) }


                            }
                            // Success returns here with the response, which may be null. The other
                            // statuses fall through to the final return instead.
                            return response
                        }
                        // Loading and error only replace the overlay. They leave results, header
                        // and items as they were.
                        Resource.Status.LOADING -> {
                            vm.overlayLD.value = NitroOverlayData().apply {
                                overlayType = 2
                                sizeType = 1
                                progressBarType = 1
                            }
                        }
                        Resource.Status.ERROR -> {
                            vm.overlayLD.value = NitroOverlayData().apply {
                                // Connectivity at mapping time decides both the ncvType and which
                                // of two refresh listeners is attached.
                                if (NetworkUtils.isNetworkAvailable()) {
                                    ncvType = 1
                                    ncvRefreshClickListener = a_2(vm, 9)
                                } else {
                                    ncvType = 0
                                    ncvRefreshClickListener = d0(vm, 13)
                                }
                                sizeType = 5
                                overlayType = 1
                            }
                        }
                    }
                }
                // Reached only for loading and error. It returns whatever data the Resource
                // carries, cast to GenericListingResponse, which may be null.
                return (it as Resource<*>).data as GenericListingResponse?
            }


            5 -> {
                // The Crystal V3 view model gets a numeric overlay state plus item curation, and
                // the branch returns the response data.
                val vm = owner as CrystalFragmentV3VMImpl
                (it as Resource<*>).let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            vm.overlayStateLD.postValue(0)
                            // Stores the response's crystalType whenever the stored type is null
                            // or differs, then picks sushi_spacing_base for "v17" and
                            // sushi_spacing_femto for any other value. For example, a stored null
                            // and an incoming "v17" set the base spacing, while a second "v17"
                            // changes nothing.
                            fun checkCrystalType()
                            {
                                val response = it.data as CrystalResponseV2?

                                if (vm.currentCrystalType == null || vm.currentCrystalType != response?.stateConfigData?.crystalType)
                                {
                                    vm.currentCrystalType = (it.data as? CrystalResponseV2)?.stateConfigData?.crystalType
                                    vm.spacingDimenLD.value = if (vm.currentCrystalType.equals("v17")) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto
                                    return
                                }

                            }
                            // Runs before the response event and item list are set, so the spacing
                            // value is already updated when those emissions go out.
                            checkCrystalType()
                            // The raw data, possibly null, goes to the single-event stream before
                            // items are curated.
                            @Suppress("UNCHECKED_CAST")
                            (vm.responseEvent as SingleLiveEvent<Any?>).value = it.data
                            (it.data as CrystalResponseV2?)?.items?.let { items ->
                                vm.rvItemsLD.value = vm.snippetCurator.curateSnippets(
                                    items,
                                    vm.orderDetailRefreshManager,
                                    vm.cartProvider,
                                    vm.actionHandler,
                                    vm.uiHelperProvider,
                                    vm.resHelperProvider,
                                    vm.queryMap,
                                    RVType.CRYSTAL_SUPPORT_PAGE_RV,
                                    vm.provideLifecycleOwner(),
                                    vm.rvVMProvider,
                                    vm.exploreActionProvider,
                                    vm.imageElementCallback,
                                    vm.resourceManager
                                )
                            }


                            // Success returns the data directly. If the data or its items were
                            // null, rvItemsLD keeps its previous list.
                            return (it.data as CrystalResponseV2?)
                        }
                        // An error also clears the refreshing flag, so a pull-to-refresh indicator
                        // does not stay active.
                        Resource.Status.ERROR -> {
                            vm.overlayStateLD.postValue(1)
                            vm.isRefreshingLD.value = false
                        }
                        Resource.Status.LOADING -> {
                            // During silent loading no overlay state is posted, so the current
                            // content stays visible while data reloads.
                            if (vm.isSilentLoading.not()) {
                                vm.overlayStateLD.postValue(3)
                            }
                        }


                    }
                }
                // For error and loading, returns the Resource's data cast to CrystalResponseV2,
                // which may be null.
                return (it as Resource<*>).data as CrystalResponseV2?
            }


            // Passes the response through unchanged. updateActionItems receives null when either
            // the response or its items are null.
            6 -> {
                val vm = owner as CrystalFragmentV2VMImpl

                return (it as CrystalActionResponse?).apply {
                    vm.updateActionItems(this?.items)
                }
            }


            // Computes timeOffset, or 0 when that is null, plus currentServerTimestamp minus
            // gameStartTime. For example, 500 + (10000 - 4000) = 6500. The result is null for any
            // non-success status or when either time is missing.
            7 -> {
                val quiz = owner as TriviaQuizViewModel
                @Suppress("UNCHECKED_CAST")
                val response = it as Resource<TriviaServerStatusResponseData>
                if (response.status == Resource.Status.SUCCESS) {
                    return quiz.quizConfig?.gameStartTime?.let { gameStartTime ->
                        response.data?.currentServerTimestamp?.let { currentTimestamp ->
                            (quiz.timeOffset ?: 0L) + (currentTimestamp - gameStartTime)
                        }
                    }
                }
                return null
            }


            // True while the emitted load state is LOADING or the view model reports work in
            // progress.
            8 -> {
                val vm = owner as ConfirmLocationViewModel
                return (it == LoadState.LOADING) || vm.isInProgress
            }


            // Returns true when no network is available at mapping time. The input value is not
            // read.
            9 -> {
                owner as SaveAddressViewModel
                return !NetworkUtils.isNetworkAvailable()
            }


            else -> {
                // Used for every caseIndex outside 0 to 9. The owner must be a Resources instance,
                // and the input a SubmitButtonState, which selects the string resource to resolve.
                return (owner as Resources).getString(
                    when (it as SubmitButtonState) {
                        SubmitButtonState.ADD_PAYMENT_METHOD -> R.string.renamedadd_payment_method
                        SubmitButtonState.CHANGE_PAYMENT_METHOD -> R.string.payments_change_payment_method
                        SubmitButtonState.PROCEED_TO_ADD_MONEY -> R.string.renamedpayment_proceed_to_add_money
                    }
                )
            }

        }
    }
}
