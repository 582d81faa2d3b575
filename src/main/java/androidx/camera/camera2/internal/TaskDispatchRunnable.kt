/*
 * Runs one of many unrelated small jobs per instance: the constructor stores an untyped target and
 * an integer kind, and run() switches on kind, casts target to the type that branch expects, then
 * acts on it. Kinds 0 through 28 each have their own branch, and every other value, negatives
 * included, falls to the else branch, which treats target as a ShortlinkRouter. Two longer jobs
 * live in private helpers. Kind 9 loads emoji font metadata and reports to the loader's callback.
 * Kind 19 starts a ConstraintTrackingWorker's delegate only while its constraints hold.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.view.View
import androidx.camera.video.VideoCaptureLegacy
import androidx.compose.ui.platform.AndroidComposeView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.TraceCompat
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import androidx.profileinstaller.ProfileInstaller
import androidx.room.MultiInstanceInvalidationClient
import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.amazon.apay.hardened.activity.APayBrowserActivity
import com.amazon.identity.auth.device.authorization.ServiceConnectionState
import com.amazon.identity.auth.device.authorization.ThirdPartyAuthorizationHelper
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.feedingindia.cartPage.view.FeedingIndiaCartFragment
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.newRestaurant.view.fragments.MediaShowCaseFragment
import com.application.zomato.newRestaurant.viewmodel.ResMenuViewModel
import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.routers.ShortlinkRouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.commons.helpers.BasePreferencesManager
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.locationkit.utils.LocationKitUtils
import com.zomato.crystal.view.RecyclerViewUtils
import com.zomato.library.paymentskit.PendingCartPaymentStoreHelper
import com.zomato.library.paymentskit.models.PaymentCheckoutData
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import payments.zomato.paymentkit.common.PaymentFragmentHelper
import payments.zomato.paymentkit.paymentszomato.utils.PaymentAmountUtils
import payments.zomato.paymentkit.wallets.activity.WalletActivity

/**
 * Runs one of several small tasks on [target], selected by [kind].
 */
class TaskDispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * The caller must keep kind and target matched: each branch casts with as, so a mismatched
     * pair throws ClassCastException before any work is done.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                // The cast checks only that target is a LinkedHashSet; element types are checked
                // as each element is used, and each session is passed to m on the object its own
                // b() returns.
                for (session in (this.target as LinkedHashSet<SynchronizedCaptureSession>)) {
                    session.b().m(session)
                }
            }
            1 -> {
                for (deferrableSurface in (this.target as ProcessingCaptureSession).e) {
                    deferrableSurface.b()
                }
            }
            2 -> {
                val synchronizedCaptureSession = this.target as e2
                synchronizedCaptureSession.q(synchronizedCaptureSession)
            }
            3 -> {
                androidx.camera.camera2.internal.compat.e_2.a((this.target as androidx.camera.camera2.internal.compat.y.a_2).b)
            }
            4 -> {
                val holder = this.target as androidx.camera.core.d0
                // Holding holder.o makes the reset of q, the read of p and its clearing one step
                // for any other code that locks o; p is nulled before f is called, so the same
                // item is not handed to f again by a later run.
                synchronized(holder.o) {
                    holder.q = null
                    val pendingItem = holder.p
                    if (pendingItem != null) {
                        holder.p = null
                        holder.f(pendingItem)
                    }
                }
            }
            // get() must not return null here, or the set call throws NullPointerException;
            // otherwise the completer is completed with a null value.
            5 -> {
                (this.target as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>).get().set(null)
            }
            // Passing true lets the future interrupt the thread running it, where the
            // implementation supports that.
            6 -> {
                ((this.target as Future<*>)).cancel(true)
            }
            7 -> {
                ((this.target as VideoCaptureLegacy)).F()
            }
            8 -> {
                val androidComposeView = this.target as AndroidComposeView
                androidComposeView.hoverExitReceived = false
                // The stored event must be non-null (the !! throws otherwise) and must have action
                // 10, MotionEvent.ACTION_HOVER_EXIT; only then is it replayed through
                // sendMotionEvent, and any other action throws IllegalStateException after the
                // hover flag has already been cleared.
                val motionEvent = androidComposeView.previousMotionEvent
                val actionMasked = motionEvent!!.actionMasked
                if (actionMasked == 10) {
                    androidComposeView.sendMotionEvent(motionEvent)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
            }
            9 -> {
                this.loadEmojiMetadata()
            }
            10 -> {
                ((this.target as androidx.media3.exoplayer.source.s)).F = true
            }
            11 -> {
                val sphericalView = this.target as androidx.media3.exoplayer.video.spherical.g_2
                val surface = sphericalView.h
                // Listeners in a get g() only when h is non-null; g and h are then released and
                // both set to null, so a second run calls no listener and releases nothing.
                if (surface != null) {
                    for (surfaceListener in sphericalView.a) {
                        surfaceListener.g()
                    }
                }
                val surfaceTexture = sphericalView.g
                surfaceTexture?.release()
                surface?.release()
                sphericalView.g = null
                sphericalView.h = null
            }
            12 -> {
                val controlView = this.target as androidx.media3.ui.PlayerControlView
                controlView.o()
            }
            13 -> {
                (this.target as androidx.media3.ui.t).i(2)
            }
            14 -> {
                val context = this.target as Context
                // Each run builds a new pool with zero core threads, one maximum thread and no
                // keep-alive, so the profile write runs off the calling thread and the pool's
                // thread ends as soon as its queue is empty.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>()).execute { ProfileInstaller.writeProfile(context) }
            }
            15 -> {
                val client = this.target as MultiInstanceInvalidationClient
                try {
                    val service = client.service
                    if (service != null) {
                        // The returned id is stored before the observer is added; if
                        // registerCallback throws RemoteException, the catch skips adding the
                        // observer as well.
                        client.clientId = service.registerCallback(client.callback, client.name)
                        client.invalidationTracker.addObserver(client.observer)
                    }
                } catch (e: RemoteException) {
                    // Registration is skipped when the service call fails.
                }
            }
            16 -> {
                // The cast still runs first, so a target of another type throws ClassCastException
                // instead.
                this.target as androidx.room.n
                // Always fails with a NullPointerException.
                throw NullPointerException()
            }
            17 -> {
                this.target as androidx.room.o
                // Always fails with a NullPointerException.
                throw NullPointerException()
            }
            18 -> {
                androidx.work.impl.background.systemalarm.d_2.c((this.target as androidx.work.impl.background.systemalarm.d_2))
            }
            19 -> {
                this.startConstraintWork()
            }
            20 -> {
                val aPayBrowserActivity = this.target as APayBrowserActivity
                // The cancel result is posted only while the activity is not finishing and the
                // authorization service status is still UNINITIATED; j on field a is set before
                // the UI-thread runnable carrying "OPERATION_CANCELLED" is queued.
                if (!aPayBrowserActivity.isFinishing() && ThirdPartyAuthorizationHelper.serviceStatus == ServiceConnectionState.UNINITIATED) {
                    aPayBrowserActivity.a.j = true
                    aPayBrowserActivity.runOnUiThread(com.amazon.apay.hardened.activity.a_2(aPayBrowserActivity, "OPERATION_CANCELLED"))
                }
            }
            21 -> {
                val splash = this.target as SplashActivity
                // The preference is written false before logout and finish, so it is already
                // cleared whatever performLogout does.
                BasePreferencesManager.putBoolean("apply_airport_configs", false)
                splash.performLogout("airport_logout")
                splash.finish()
            }
            22 -> {
                val feedingIndiaCheckoutOptionsFragment = this.target as FeedingIndiaCartFragment
                // childFragmentManager throws IllegalStateException if the fragment is not
                // attached, so this must run while the fragment is added.
                val childFragmentManager = feedingIndiaCheckoutOptionsFragment.childFragmentManager
                PaymentFragmentHelper.attachNoCvvFlow(feedingIndiaCheckoutOptionsFragment, childFragmentManager, R.id.no_cvv_flow_container)
            }
            23 -> {
                val goldCartFragment = this.target as GoldCartFragment
                // Height is the screen height times peekHeightRatio, truncated toward zero: a
                // screen height of 1801 with ratio 0.5 gives 900.5, which becomes 900. The same
                // value sizes the empty view, the progress bar, the sheet's peek height and the
                // fragment view.
                val cartExpandDimenDp = (ViewUtils.getScreenHeight() * goldCartFragment.peekHeightRatio).toInt()
                val binding = goldCartFragment.binding
                val noContentView = binding?.noContentView
                if (noContentView != null) {
                    RecyclerViewUtils.setHeight(noContentView, cartExpandDimenDp)
                }
                val bindingForProgress = goldCartFragment.binding
                val progressBar = bindingForProgress?.progressBar
                if (progressBar != null) {
                    RecyclerViewUtils.setHeight(progressBar, cartExpandDimenDp)
                }
                val view = goldCartFragment.view
                if (view != null) {
                    // The root view's parent must carry a BottomSheetBehavior, or from() throws
                    // IllegalArgumentException; passing false to setPeekHeight applies the height
                    // without animation.
                    val bottomSheetBehavior = BottomSheetBehavior.from(view.getParent() as View)
                    bottomSheetBehavior.setPeekHeight(cartExpandDimenDp, false)
                    ViewUtils.setViewHeight(view, cartExpandDimenDp)
                }
            }
            24 -> {
                val resMenuCartActivity = this.target as ResMenuCartActivity
                if (resMenuCartActivity.shouldAddMenuFragment) {
                    val resMenuViewModel: ResMenuViewModel? = resMenuCartActivity.viewModel
                    resMenuViewModel?.selectedTabId
                    ActivityUtils.loadFragment(resMenuCartActivity.getMenuFragment(), R.id.menu_fragment_container, resMenuCartActivity.getSupportFragmentManager(), "MenuFragment")
                }
            }
            25 -> {
                val mediaShowCaseFragment = this.target as MediaShowCaseFragment
                // The animator starts only if the fragment is added and its activity exists and is
                // neither destroyed nor finishing, so nothing animates on a screen that is going
                // away.
                val fragment = if (mediaShowCaseFragment.isAdded()) mediaShowCaseFragment else null
                if (fragment != null) {
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        val isNotFinishing = !activity.isFinishing
                        if (!activity.isDestroyed && isNotFinishing) {
                            val objectAnimator = mediaShowCaseFragment.animator
                            objectAnimator?.start()
                        }
                    }
                }
            }
            26 -> {
                val proPlanPageV2Fragment = this.target as ProPlanPageV2Fragment
                val fragment2 = if (proPlanPageV2Fragment.isAdded()) proPlanPageV2Fragment else null
                if (fragment2 != null) {
                    val activity2 = fragment2.getActivity()
                    if (activity2 != null) {
                        val isNotFinishing2 = !activity2.isFinishing
                        if (!activity2.isDestroyed && isNotFinishing2) {
                            // The offset is size24 minus the header's height, or minus size_60
                            // when headerView is null. For example, size24 at 48 px and a 300 px
                            // header give -252, which is passed as the last argument to
                            // updateMargins with the other three left null.
                            val dimensionPixelOffset = fragment2.getResources().getDimensionPixelOffset(R.dimen.size24) - (proPlanPageV2Fragment.headerView?.height ?: fragment2.getResources().getDimensionPixelOffset(R.dimen.size_60))
                            val view2 = proPlanPageV2Fragment.bottomView
                            view2?.let { ViewUtils2.updateMargins(it, null, null, null, dimensionPixelOffset) }
                        }
                    }
                }
            }
            27 -> {
                (this.target as QrCaptureActivity).overlayView?.visibility = 8
            }
            28 -> {
                val deepLinkRouter = this.target as DeepLinkRouter
                val pendingCartPaymentStore = PendingCartPaymentStoreHelper(deepLinkRouter, PaymentCheckoutData("DELIVERY", "" + ZUtil.getUserId()), false)
                // City id falls back to -1 when no current city is known; getCurrentCity() is
                // called a second time for the id, so the !! needs that call to return non-null as
                // well.
                val cityId = if (LocationKitUtils.Companion.getCurrentCity() != null) LocationKitUtils.Companion.getCurrentCity()!!.id else -1
                // setup() runs before the activity lookup, so it has already taken effect even
                // when the lookup fails and the RuntimeException below is thrown.
                pendingCartPaymentStore.setup()
                val paymentAppCompatActivity = PaymentAmountUtils.findActivity(deepLinkRouter)
                if (paymentAppCompatActivity == null) {
                    throw RuntimeException("[CRASH] Activity context not provided")
                }
                val walletIntent = Intent(paymentAppCompatActivity, WalletActivity::class.java)
                walletIntent.putExtra("city_id", cityId)
                deepLinkRouter.startActivity(walletIntent)
                deepLinkRouter.hasRedirected = true
                deepLinkRouter.finish()
            }
            else -> {
                (this.target as ShortlinkRouter).resolveShortlink()
            }
        }
    }

    /**
     * Returns at once when no callback is set. Otherwise it fetches font info, requires resultCode
     * 0, builds a typeface, memory-maps the font file and wraps both in a MetadataRepo for
     * onLoaded. Any throwable on that path, including a nonzero status, goes to onFailed instead,
     * and cleanUp runs on both paths.
     */
    private fun loadEmojiMetadata() {
        val loader = this.target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
        synchronized(loader.mLock) {
            // mCallback is read again with ?. under the lock when reporting, so a callback that
            // becomes null after this check receives no call.
            if (loader.mCallback == null) {
                return
            }
        }
        try {
            val result: FontsContractCompat.FontInfo = loader.retrieveFontInfo()
            val statusCode: Int = result.resultCode
            if (statusCode == 2) {
                // Only takes the lock; no retry is scheduled.
                synchronized(loader.mLock) {
                }
            }
            if (statusCode != 0) {
                // A status of 2, for example, yields "fetchFonts result is not OK. (2)", which the
                // outer catch passes to onFailed.
                throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
            }
            val metadataRepo = try {
                // endSection sits in finally, so the trace section closes even when building the
                // typeface or mapping the file throws.
                TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val buildTypeface = loader.mFontProviderHelper.buildTypeface(loader.mContext, result)
                val byteBuffer = TypefaceCompatUtil.mmap(loader.mContext, null, result.uri)
                // Both the typeface and the mapped buffer are required; if either is null, the
                // load fails.
                if (byteBuffer == null || buildTypeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                MetadataRepo.create(buildTypeface, byteBuffer)
            } finally {
                TraceCompat.endSection()
            }
            synchronized(loader.mLock) {
                loader.mCallback?.onLoaded(metadataRepo)
            }
            // If onLoaded itself throws, this line is skipped and the catch calls onFailed and
            // then cleanUp, so cleanUp runs once either way.
            loader.cleanUp()
        } catch (th: Throwable) {
            synchronized(loader.mLock) {
                loader.mCallback?.onFailed(th)
            }
            loader.cleanUp()
        }
    }

    /**
     * Resolves the worker named in the input data, checks its stored WorkSpec and constraints, and
     * completes future with failure, retry or the delegate's own result. Each exit path sets
     * future once, and a future that is already cancelled stops the work before any delegate is
     * created.
     */
    private fun startConstraintWork() {
        val constraintTrackingWorker = this.target as ConstraintTrackingWorker
        if (constraintTrackingWorker.future.isCancelled) {
            return
        }
        val string: String? = constraintTrackingWorker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        val logger = androidx.work.f_2.e()
        // A missing or empty class name fails the work at once, without creating a delegate.
        if (string == null || string.isEmpty()) {
            logger.c()
            constraintTrackingWorker.future.set(ListenableWorker.Result.failure())
            return
        }
        val worker: ListenableWorker? = constraintTrackingWorker.workerFactory.createWorkerWithDefaultFallback(constraintTrackingWorker.applicationContext, string, constraintTrackingWorker.workerParameters)
        // delegate is assigned before the null check, so it holds null after a failed creation.
        constraintTrackingWorker.delegate = worker
        if (worker == null) {
            logger.a()
            constraintTrackingWorker.future.set(ListenableWorker.Result.failure())
            return
        }
        val instance: WorkManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.applicationContext)
        val workSpecDao = instance.workDatabase.workSpecDao()
        val workSpecId: String = constraintTrackingWorker.id.toString()
        val workSpec = workSpecDao.getWorkSpec(workSpecId)
        // A missing WorkSpec row fails the work, and constraint tracking never starts.
        if (workSpec == null) {
            constraintTrackingWorker.future.set(ListenableWorker.Result.failure())
        } else {
            val trackers = instance.trackers
            val workConstraintsTracker = WorkConstraintsTracker(trackers)
            val taskCoroutineDispatcher = instance.workTaskExecutor.taskCoroutineDispatcher
            val listen = workConstraintsTracker.listen(workSpec, taskCoroutineDispatcher, constraintTrackingWorker)
            // The listen job is cancelled whenever future completes, whatever the result,
            // cancellation included; SynchronousExecutor runs that listener directly, with no
            // thread hop.
            constraintTrackingWorker.future.addListener({ listen.cancel(null) }, SynchronousExecutor())
            // Constraints are checked once here: the delegate starts only if all of them hold now,
            // and otherwise the work gets retry.
            if (workConstraintsTracker.areAllConstraintsMet(workSpec)) {
                logger.a()
                try {
                    val delegate: ListenableWorker = constraintTrackingWorker.delegate!!
                    val startWork = delegate.startWork()
                    // When startWork completes, areConstraintsUnmet is read under lock. If it is
                    // set, retry replaces the delegate's result; otherwise setFuture makes future
                    // follow startWork, so its result, failure or cancellation carries over.
                    startWork.addListener({
                        synchronized(constraintTrackingWorker.lock) {
                            if (constraintTrackingWorker.areConstraintsUnmet) {
                                constraintTrackingWorker.future.set(ListenableWorker.Result.retry())
                            } else {
                                constraintTrackingWorker.future.setFuture(startWork)
                            }
                        }
                    }, constraintTrackingWorker.backgroundExecutor)
                } catch (th: Throwable) {
                    // If startWork or addListener throws, the outcome is again decided under lock:
                    // retry when constraints are now unmet, failure otherwise.
                    logger.b()
                    synchronized(constraintTrackingWorker.lock) {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            logger.a()
                            constraintTrackingWorker.future.set(ListenableWorker.Result.retry())
                        } else {
                            constraintTrackingWorker.future.set(ListenableWorker.Result.failure())
                        }
                    }
                }
            } else {
                logger.a()
                constraintTrackingWorker.future.set(ListenableWorker.Result.retry())
            }
        }
    }
}
