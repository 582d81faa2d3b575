/*
 * Routes callbacks from several unrelated libraries to the object held in target, with id choosing
 * which concrete type target is cast to and which action runs. One instance implements click,
 * player-event, cursor-function, supplier, activity-result and map-loaded interfaces, and each
 * override fits only certain target and id pairs. No state is kept between calls besides the two
 * constructor values, so the caller must build each instance with a matching target and id. A
 * mismatched pair fails with ClassCastException at the cast inside the called method.
 */
package com.application.zomato.appblocker

import android.database.Cursor
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.R
import com.application.zomato.app.notifications.NotificationKitTrackerImpl
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.ui.viewmodel.OverlayViewModel
import com.application.zomato.user.profile.viewModel.ProfileViewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.firestore.local.p0
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.Function
import com.google.firebase.firestore.util.Supplier
import com.library.zomato.chat.ChatInitHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetrics
import com.library.zomato.ordering.order.history.OrderHistoryFragment
import com.library.zomato.ordering.utils.SCREEN_FAILURE_TYPE
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.genericForm.BaseGenericFormViewModel
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheetVMImpl
import com.zomato.android.zcommons.permissions.PermissionDialogData
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.permissions.StoragePermissionUtils
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.network.LoadState
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.crystal.view.CrystalMapFragment
import com.zomato.crystal.view.CrystalMapLoadedListener
import com.zomato.crystal.view.CrystalTopFragmentV2
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment
import com.zomato.notifications.NotificationKit
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.reviewsFeed.feedback.repo.FeedbackRepo
import com.zomato.sushilib.utils.theme.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.FullPostClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderHistoryFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetLandingVMImpl
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetVM
import kotlin.reflect.p

/**
 * Id values are scoped per method: 0 in onClick and 0 in onActivityResult select different
 * targets, and each method's else branch takes every id not listed, negatives included.
 */
class AppBlockerCallbacks(val target: Any, val id: Int) :
    FullPostClickListener,
    ListenerSet.Event<Player.a_2>, Function<Cursor, Any?>, Supplier<Any?>, ActivityResultCallback<Any?>,
    GoogleMap.OnMapLoadedCallback, CrystalMapLoadedListener {
    /**
     * Works on the batch stored under id in the target's local store. The null check carries a
     * message about rejecting a nonexistent batch, so a missing id stops there before later steps
     * use batch. The returned value is computed from batch.b() only after the preceding calls have
     * run, so their order matters.
     */
    override fun get(): Any? {
        val localStore = target as com.google.firebase.firestore.local.i_2
        val batch = localStore.c.c(id)
        Assert.b(batch != null, "Attempt to reject nonexistent batch!")
        localStore.c.g(batch)
        localStore.c.a()
        localStore.d.c(id)
        val documentsView = localStore.f
        documentsView.g(documentsView.a.getAll(batch.b()))
        return localStore.f.b(batch.b())
    }

    /**
     * Reads column 0 of the current cursor row as a blob and passes it with id to the target; the
     * cursor must already be positioned on a row.
     */
    override fun apply(cursor: Cursor): Any? {
        val mutationQueue = target as p0
        return mutationQueue.k(id, cursor.getBlob(0))
    }

    /**
     * Delivers the target's a member together with id to the given listener.
     */
    override fun invoke(listener: Player.a_2) {
        val playbackInfo = target as i0
        listener.m(playbackInfo.a, id)
    }

    /**
     * The result type depends on id: a permission-to-granted map for 0 and a Boolean for every
     * other id.
     */
    override fun onActivityResult(result: Any?) {
        when (id) {
            0 -> {
                val activity = target as SelectMediaActivity
                val permissions = result as Map<String, Boolean>
                // Uses the primaryColor extra when the launching intent carries one, otherwise the
                // theme's themeColor400, for the denied dialog.
                val color = activity.intent.getIntExtra(
                    "primaryColor",
                    ResourceUtils.getColorFromAttr(R.attr.themeColor400, activity)
                )
                val status = StoragePermissionUtils.getStoragePermissionStatus(permissions)
                // postValue hands the status to observers later on the main thread, so it is not
                // visible synchronously here.
                activity.viewModel.storagePermissionStatus.postValue(status)
                // Any status except DENIED, such as a partial grant, still loads media; only
                // DENIED shows the dialog, which is given the same permission launcher.
                if (status != StoragePermissionStatus.DENIED) {
                    activity.viewModel.loadMedia(true)
                } else {
                    PermissionDialogHelper.showPermissionDeniedDialog(
                        PermissionDialogData(permissions.keys.toTypedArray(), color, activity),
                        activity,
                        activity.permissionLauncher
                    )
                }
            }
            1 -> {
                val sheet = target as ConsumerGenericBottomSheet
                // Both listener calls are skipped when no listener is set.
                if (result as Boolean) {
                    sheet.notificationPermissionListener?.onPermissionGranted()
                } else {
                    sheet.notificationPermissionListener?.onPermissionDenied()
                }
            }
            else -> {
                val fragment = target as NotificationPermissionFragment
                if (result as Boolean) {
                    (NotificationKit.getTracker() as NotificationKitTrackerImpl?)?.trackPermissionResult(true)
                    fragment.listener?.onPermissionGranted()
                } else {
                    (NotificationKit.getTracker() as NotificationKitTrackerImpl?)?.trackPermissionResult(false)
                    fragment.listener?.onPermissionDenied()
                }
                // Runs for both outcomes; the state-loss variant avoids the exception plain
                // dismiss throws once the host's state is saved.
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each id maps to one retry or reload action on a distinct target type; every id above 12
     * falls to the wallet money sheet.
     */
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val fragment = target as AppBlockerWebViewDialogFragment
                fragment.reloadPage()
            }
            1 -> {
                val activity = target as HomeActivity
                // Logs the retry under the tabbed home failure type's name before opening location
                // search, and the search opens only when p.n is not null.
                val type = SCREEN_FAILURE_TYPE.TABBED_HOME_SCREEN_FAILURE
                val builder = AppErrorMetrics.Builder()
                builder.eventName = "NO_CONTENT_VIEW_RETRY_CLICKED"
                builder.value = type.name
                Jumbo.sendEvent(builder.build())
                p.n?.openLocationSearch(activity, LocationSearchActivityStarterConfig(SearchType.DEFAULT))
            }
            2 -> {
                val viewModel = target as OverlayViewModel
                viewModel.onRetryClicked()
            }
            3 -> {
                val viewModel = target as ProfileViewModel
                viewModel.fetchData()
            }
            4 -> {
                val helper = target as ChatInitHelper
                helper.retryInit()
            }
            5 -> {
                val fragment = target as OrderHistoryFragment
                fragment.presenter?.loadOrders(fragment.arguments)
            }
            6 -> {
                val viewModel = target as BaseGenericFormViewModel
                viewModel.retryFormLoad()
            }
            7 -> {
                BaseGenericBottomSheetVMImpl.onRetryClicked(target as BaseGenericBottomSheetVMImpl)
            }
            8 -> {
                val fragment = target as ConfirmLocationFragment
                // In the NO_CONTENT state, leaving the screen replaces retrying; any other load
                // state retries.
                if (fragment.viewmodel.loadState.value == LoadState.NO_CONTENT) {
                    fragment.activity?.onBackPressed()
                } else {
                    fragment.viewmodel.retry()
                }
            }
            9 -> {
                val fragment = target as PhotosParentFragment
                fragment.presenter?.retry()
            }
            10 -> {
                val repo = target as FeedbackRepo
                repo.fetchData()
            }
            11 -> {
                val fragment = target as GiftCardOrderHistoryFragment
                fragment.viewModel?.fetchOrderHistory(RequestType.NORMAL)
            }
            12 -> {
                val fragment = target as ZWalletDashboardFragment
                fragment.interactor?.fetchDashboard(RequestType.NORMAL, null)
            }
            else -> {
                val viewModel: ZMoneyBottomSheetVM = target as ZMoneyBottomSheetLandingVMImpl
                viewModel.fetchPageData(false, null)
            }
        }
    }

    /**
     * Id 0 forwards to the map fragment's own listener; any other id logs and then notifies the
     * top fragment's view model.
     */
    override fun onMapLoaded() {
        when (id) {
            0 -> {
                val fragment = target as CrystalMapFragment
                fragment.mapLoadedListener?.onMapLoaded()
            }
            else -> {
                val fragment = target as CrystalTopFragmentV2
                OrderTrackingSDK.getClientHandler().logEvent(
                    "CRYSTAL_ON_MAP_LOADED_CALLBACK_RECEIVED",
                    fragment.viewModel?.getTabId() ?: ""
                )
                fragment.viewModel?.onMapLoadedCallBackReceived(true)
            }
        }
    }
}
