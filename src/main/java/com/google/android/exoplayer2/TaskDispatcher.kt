/*
 * Runs one of many unrelated deferred actions, picked by the integer kind and applied to a target
 * and argument fixed when the object is built. run casts both values to the types that kind
 * expects, so a mismatched pair only fails with a ClassCastException when run executes. The
 * branches cover media playback state updates and event forwarding, Firestore and Firebase
 * Performance work, task completion, cart and menu screen layout, range bar setup for a filter,
 * and scrolling a video list. Each branch reads and writes only through its own target and
 * argument.
 */
package com.google.android.exoplayer2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.concurrent.g_2
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.remote.ConnectivityMonitor
import com.google.firebase.firestore.util.Logger
import com.google.firebase.perf.util.Timer
import com.google.protobuf.ByteString
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppRequestMetric
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.menucart.models.UpdateItemEventModel
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.CartBottomSheetCallback
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.menucart.views.MenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.searchv14.filterv14.FilterRangeListener
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.ItemCookingInstructionData
import com.zomato.sushilib.utils.color.ColorBuilder
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.ViewMeasureUtils
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import io.grpc.ManagedChannel
import java.util.Arrays
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    /**
     * Several branches cast to generic types such as Event<Any?>, TaskCompletionSource<Any?> and
     * MutableLiveData<Any?>, whose type arguments cannot be checked at runtime, so those casts
     * would otherwise raise warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // kind is never checked against a range. Any value without its own branch, negatives
        // included, falls to the else branch and needs a FullScreenVideoPlayer2Activity target.
        when (kind) {
            0 -> {
                val player = target as v
                val playbackInfoUpdate = argument as x.d_2
                // playbackInfoUpdate.c is subtracted from player.w first. The remaining total
                // decides further down whether the accumulated state is pushed out during this
                // run.
                player.w -= playbackInfoUpdate.c
                val pendingOperationAcks = player.w
                // The flags d and f each gate the copy of one value. y_2 is set here and stays
                // true across runs until the total reaches zero, where it is read and then
                // cleared.
                if (playbackInfoUpdate.d) {
                    player.x_2 = playbackInfoUpdate.e
                    player.y_2 = true
                }
                if (playbackInfoUpdate.f) {
                    player.z = playbackInfoUpdate.g
                }
                // The state goes through player.q only when the total is zero. With a nonzero
                // total, the values copied above wait for a later run.
                if (pendingOperationAcks == 0) {
                    val timeline = playbackInfoUpdate.b.a
                    // J and K are reset to -1 and 0 only on the transition where the current
                    // player.I.a reports p() false and the incoming timeline reports p() true.
                    if (!player.I.a.p() && timeline.p()) {
                        player.J = -1
                        player.K = 0L
                    }
                    if (!timeline.p()) {
                        // The size equality is passed to _COROUTINE.a_2.s before the loop. The
                        // loop writes asList[i] into element i of player.l, so the two lists are
                        // paired by index.
                        val asList = Arrays.asList(*(timeline as l0).j)
                        _COROUTINE.a_2.s(asList.size == player.l.size)
                        for (i in asList.indices) {
                            (player.l[i] as v.a_2).b = asList[i]
                        }
                    }
                    val hasPendingDiscontinuity = player.y_2
                    // Stays -9223372036854775807L unless a pending discontinuity below produces a
                    // real position.
                    var windowStartPositionUs = -9223372036854775807L
                    val hasPositionDiscontinuity: Boolean
                    if (hasPendingDiscontinuity) {
                        // A discontinuity counts only if the update's period id (b.b) or position
                        // (b.d) differs from the player's I.b or I.s. If both are equal there is
                        // no discontinuity, even though one was pending.
                        hasPositionDiscontinuity = !(playbackInfoUpdate.b.b == player.I.b && playbackInfoUpdate.b.d == player.I.s)
                        if (hasPositionDiscontinuity) {
                            // With a non-empty timeline and a period id whose a() is false, the
                            // position is converted through the period looked up into player.k.
                            // For example, positionInWindowUs 2000000 plus start 500000 gives
                            // 2500000. Otherwise the raw b.d is used unchanged.
                            if (!timeline.p() && !playbackInfoUpdate.b.b.a()) {
                                val playbackInfo = playbackInfoUpdate.b
                                val periodId = playbackInfo.b
                                val startPositionUs = playbackInfo.d
                                val periodUid = periodId.a
                                val period = player.k
                                timeline.g(periodUid, period)
                                windowStartPositionUs = period.positionInWindowUs + startPositionUs
                            } else {
                                windowStartPositionUs = playbackInfoUpdate.b.d
                            }
                        }
                    } else {
                        windowStartPositionUs = -9223372036854775807L
                        hasPositionDiscontinuity = false
                    }
                    // Cleared before q runs, so the next batch starts with no pending
                    // discontinuity.
                    player.y_2 = false
                    // x_2 and z may hold values copied by earlier runs in the same batch. They are
                    // passed together with the flag and position computed above.
                    player.q(playbackInfoUpdate.b, 1, player.z, false, hasPositionDiscontinuity, player.x_2, windowStartPositionUs, -1)
                }
            }
            // Kinds 1, 2, 4 and 5 do no work of their own. Each casts its argument and hands it to
            // a single method on the target's b field.
            1 -> {
                val audioEventDispatcher = target as com.google.android.exoplayer2.audio.g_2.a_2
                val text = argument as String
                audioEventDispatcher.b.y(text)
            }
            2 -> {
                val audioEventDispatcher = target as com.google.android.exoplayer2.audio.g_2.a_2
                val exception = argument as Exception
                audioEventDispatcher.b.l(exception)
            }
            3 -> {
                val adsLoaderListener = target as AdsMediaSource.b_2
                val mediaPeriodId: com.google.android.exoplayer2.source.r = argument as com.google.android.exoplayer2.source.s.a_2
                val index = mediaPeriodId.b
                throw NullPointerException()
            }
            4 -> {
                val videoEventDispatcher = target as com.google.android.exoplayer2.video.l_2.a_2
                val decoderCounters = argument as DecoderCounters
                videoEventDispatcher.b.T(decoderCounters)
            }
            5 -> {
                val videoEventDispatcher = target as com.google.android.exoplayer2.video.l_2.a_2
                val exception = argument as Exception
                videoEventDispatcher.b.R(exception)
            }
            6 -> {
                // The handler is the entry's key, not its value. The value is not read here.
                val entry = target as Map.Entry<*, *>
                val event = argument as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }
            // set(null) is called only when the runnable returns normally, and any Exception goes
            // to setException instead. A Throwable that is not an Exception leaves run without
            // reaching the completer.
            7 -> {
                val runnable = target as Runnable
                val completer = argument as g_2.b_2
                try {
                    runnable.run()
                    completer.set(null)
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }
            8 -> {
                val fragmentActivity = target as FragmentActivity
                val callback = argument as Runnable
                // ActivityScope.a may return the fragment already registered under the tag. If it
                // returns nothing, or the fragment is being removed, a new one is added under the
                // same tag.
                var fragment: ActivityScope.StopListenerSupportFragment? = ActivityScope.a(
                    ActivityScope.StopListenerSupportFragment::class.java,
                    fragmentActivity.supportFragmentManager.findFragmentByTag("FirestoreOnStopObserverSupportFragment"),
                    "FirestoreOnStopObserverSupportFragment"
                )
                if (fragment == null || fragment.isRemoving) {
                    fragment = ActivityScope.StopListenerSupportFragment()
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    val transaction = android.support.v4.media.session.c_2.k(supportFragmentManager, supportFragmentManager)
                    transaction.add(fragment, "FirestoreOnStopObserverSupportFragment")
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    transaction.commitAllowingStateLoss()
                    // Running pending transactions now makes the add take effect at once. A later
                    // lookup by the same tag then finds this fragment instead of adding a second
                    // one.
                    fragmentActivity.supportFragmentManager.executePendingTransactions()
                }
                // The callback is only registered on the fragment's a field. It is not run here.
                fragment.a.a(callback)
            }
            9 -> {
                com.google.firebase.firestore.core.h_2.b(
                    target as com.google.firebase.firestore.core.h_2,
                    argument as com.google.firebase.firestore.core.p
                )
            }
            10 -> {
                val bundleSink = target as com.google.firebase.firestore.local.i_2
                val byteString = argument as ByteString
                bundleSink.c.i(byteString)
            }
            12 -> {
                val streamHolder = target as com.google.firebase.firestore.remote.p
                val managedChannel = argument as ManagedChannel
                // shutdownNow drops in-flight calls on the old channel. A new task built from
                // g_2(streamHolder, 3) is then started on d_2.c and replaces whatever
                // streamHolder.a held.
                managedChannel.shutdownNow()
                streamHolder.a = com.google.android.gms.tasks.Tasks.call(
                    com.google.firebase.firestore.util.d_2.c,
                    androidx.work.impl.utils.g_2(streamHolder, 3)
                )
            }
            13 -> {
                val remoteStore = target as com.google.firebase.firestore.remote.v
                val networkStatus = argument as ConnectivityMonitor.NetworkStatus
                val isReachable = networkStatus == ConnectivityMonitor.NetworkStatus.REACHABLE
                val tracker = remoteStore.e
                // Streams restart only while remoteStore.f is true and the new status disagrees
                // with the tracked state. REACHABLE while ONLINE, or UNREACHABLE while OFFLINE, is
                // skipped. A status that is neither of the two skips nothing.
                if ((!isReachable || tracker.a != OnlineState.ONLINE) && (networkStatus != ConnectivityMonitor.NetworkStatus.UNREACHABLE || tracker.a != OnlineState.OFFLINE) && remoteStore.f) {
                    Logger.a("RemoteStore", "Restarting streams for network reachability change.")
                    remoteStore.d()
                }
            }
            14 -> {
                val taskCompletionSource = target as TaskCompletionSource<Any?>
                val callable = argument as Callable<*>
                try {
                    // Whatever the callable returns, null included, becomes the task result.
                    taskCompletionSource.setResult(callable.call())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                    throw RuntimeException(e)
                }
            }
            15 -> {
                val configManager = target as com.google.firebase.perf.config.u
                val context = argument as Context?
                if (configManager.a == null && context != null) {
                    configManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            16 -> {
                val gaugeCollector = target as com.google.firebase.perf.session.gauges.a_2
                val timer = argument as Timer
                // b may return null for the given timer. Only non-null results are added, so this
                // branch never puts null into a.
                val gaugeMetric = gaugeCollector.b(timer)
                if (gaugeMetric != null) {
                    gaugeCollector.a.add(gaugeMetric)
                }
            }
            17 -> {
                val transportManager = target as com.google.firebase.perf.transport.d_2
                val transportEvent = argument as com.google.firebase.perf.transport.b_2
                // The event's two fields are unpacked and passed to d as separate arguments.
                transportManager.d(transportEvent.a, transportEvent.b)
            }
            18 -> {
                val appRequestMetric = target as AppRequestMetric
                val text = argument as String
                try {
                    // The metric is turned into a row and sent as an app_request_metrics event.
                    // Any Throwable from building or sending goes to handleException and does not
                    // escape run.
                    Jumbo.sendEvent("app_request_metrics", text, JumboHelper.toRow(appRequestMetric))
                } catch (e: Throwable) {
                    Jumbo.handleException(e)
                }
            }
            19 -> {
                val calculateCartLambda = target as Function0<*>
                val cartRepoImpl = argument as CartRepoImpl
                // The lambda runs before cartCacheConfig is read, so the check below sees whatever
                // the lambda left there.
                calculateCartLambda.invoke()
                val cartCacheConfig = cartRepoImpl.cartCacheConfig
                if (cartCacheConfig != null) {
                    val maxCount = cartRepoImpl.cartCacheConfig?.maxCount
                    // A present maxCount is replaced by the result of a_2.d(maxCount, -1). A null
                    // maxCount stays null.
                    cartCacheConfig.maxCount = if (maxCount != null) androidx.media3.exoplayer.drm.a_2.d(maxCount, -1) else null
                }
            }
            20 -> {
                // postValue delivers on the main thread later. If several posts arrive before
                // delivery, observers get only the last one.
                val menuFragmentViewModelImpl = target as MenuFragmentViewModelImpl
                val updateItemEventModel = argument as UpdateItemEventModel
                (menuFragmentViewModelImpl.additionalInfoLiveData as MutableLiveData<Any?>).postValue(updateItemEventModel.additionalInfo)
            }
            21 -> {
                val cartFragment = target as CartFragment
                val view = argument as View
                // The value is a height: screen width times peekRatio, truncated to Int. For
                // example, width 1080 and ratio 0.5 give 540.
                val screenWidth = (ViewUtils.getScreenWidth() * cartFragment.peekRatio).toInt()
                ViewUtils.setViewHeight(cartFragment.getSheetContainer(), screenWidth)
                val parent = view.parent
                // Bottom sheet behaviour is attached only when the view's parent is a View.
                // Otherwise only the two heights are set.
                val parentView = if (parent is View) parent else null
                if (parentView != null) {
                    val behavior = BottomSheetBehavior.from(parentView)
                    if (behavior != null) {
                        // The peek height is set to the same value as both view heights, with no
                        // animation (false). The fragment's callback is added alongside any
                        // already on the behaviour.
                        behavior.setPeekHeight(screenWidth, false)
                        behavior.setHideable(true)
                        behavior.addBottomSheetCallback(CartBottomSheetCallback(cartFragment))
                    }
                }
                ViewUtils.setViewHeight(view, screenWidth)
            }
            22 -> {
                val cartOosRecommendationFragment = target as CartOosRecommendationFragment
                val selectedTabIndex = argument as Ref.IntRef
                if (cartOosRecommendationFragment.tabLayout != null) {
                    // element is used as a count of tabs: widths of tabs 0 until element are
                    // summed, and missing or unmeasured tabs add 0. Subtracting size50 stops the
                    // scroll short of the next tab. For example, three 200 px tabs and a 150 px
                    // size50 give scrollX 450.
                    val tabCount = selectedTabIndex.element
                    var totalWidth = 0
                    for (tabIndex in 0 until tabCount) {
                        val tabLayout = cartOosRecommendationFragment.tabLayout
                        totalWidth += tabLayout?.getTabAt(tabIndex)?.view?.measuredWidth ?: 0
                    }
                    val scrollX = totalWidth - cartOosRecommendationFragment.resources.getDimensionPixelSize(R.dimen.size50)
                    val tabLayout = cartOosRecommendationFragment.tabLayout
                    tabLayout?.scrollTo(scrollX, 0)
                }
            }
            23 -> {
                val menuCustomizationFragment = target as MenuCustomizationFragment
                val itemId = argument as String
                // The loop does not stop at the first match, so position ends at the last index
                // whose itemId matches. If it stays null, nothing scrolls.
                var position: Int? = null
                menuCustomizationFragment.getData().items.forEachIndexed { index, _ ->
                    val cookingInstructionData = menuCustomizationFragment.getData().getItem(index) as? ItemCookingInstructionData
                    if (cookingInstructionData?.itemId == itemId) {
                        position = index
                    }
                }
                val context = menuCustomizationFragment.context
                val scrollPosition = position
                if (context != null && scrollPosition != null) {
                    val layoutManager = menuCustomizationFragment.getRecyclerView().layoutManager as? LinearLayoutManager
                    // The matching row is placed with a bottom offset derived from
                    // sushi_spacing_alone instead of flush at the top. A layout manager that is
                    // not a LinearLayoutManager is skipped.
                    layoutManager?.scrollToPositionWithOffset(
                        scrollPosition,
                        ViewUtils2.getBottomOffset(ResourceUtils.getDimension(R.dimen.sushi_spacing_alone), context)
                    )
                }
            }
            24 -> {
                val menuFragment = target as MenuFragment
                val layoutParams = argument as ConstraintLayout.LayoutParams?
                val fragment: Fragment? = if (menuFragment.isAdded) menuFragment else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                        val context = fragment.context
                        val offsetValue: Int
                        if (context != null) {
                            val rootLayout = menuFragment.getRootLayout()
                            val linearLayout = rootLayout?.findViewById<LinearLayout>(R.id.layout_holder)
                            val frameLayout = linearLayout?.findViewById<FrameLayout>(R.id.layout_holder_menu_fab)
                            val baseTabSnippetView = frameLayout?.findViewById<BaseTabSnippetView>(R.id.tabSnippetType5)
                            val items = baseTabSnippetView?.getCurrentData()?.items
                            // The tab strip offset counts only when tabSnippetType5 has items and
                            // the frame was found. Otherwise it is 0.
                            offsetValue = if (!ListUtils.isEmpty(items) && frameLayout != null) ViewMeasureUtils.getViewOffset(context, frameLayout, 0) else 0
                        } else {
                            offsetValue = 0
                        }
                        val bottomSearchBarData = menuFragment.viewModel?.orderRepository?.menuInfo?.menuOfflineSearchConfig?.v2Config?.bottomSearchBarData
                        val searchBarContext = fragment.context
                        val searchBarHeight = if (bottomSearchBarData != null && searchBarContext != null) com.zomato.ui.atomiclib.utils.ViewUtils.getDimensionPixelSize(R.dimen.size_70, searchBarContext) else 0
                        val marginContext = fragment.context
                        // The margin is the tab offset, plus dimen_16, plus size_70 when bottom
                        // search bar data exists. For example, pixel values 120, 48 and 210 give
                        // 378.
                        val bottomMargin = offsetValue + (if (marginContext != null) com.zomato.ui.atomiclib.utils.ViewUtils.getDimensionPixelSize(R.dimen.dimen_16, marginContext) else 0) + searchBarHeight
                        // If the margin already matches, nothing is touched. Otherwise the margin
                        // is written and the params are set on the bottom container.
                        if (!(layoutParams != null && bottomMargin == layoutParams.bottomMargin)) {
                            if (layoutParams != null) {
                                layoutParams.bottomMargin = bottomMargin
                            }
                            val bottomContainer: View? = menuFragment.getBottomContainer()
                            bottomContainer?.setLayoutParams(layoutParams)
                        }
                    }
                }
            }
            25 -> {
                val menuSearchFragment = target as MenuSearchFragment
                val openAddOnRecommendationModel = argument as OpenAddOnRecommendationModel
                val fragment: Fragment? = if (menuSearchFragment.isAdded) menuSearchFragment else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                        // Each run creates a new AddOnRecommendationFragment and shows it on the
                        // child fragment manager under a fixed tag.
                        AddOnRecommendationFragment.Companion.newInstance(openAddOnRecommendationModel).show(fragment.childFragmentManager, "AddOnRecommendationFragment")
                    }
                }
            }
            // Same steps as kind 25, with MenuTabFragment as the host.
            26 -> {
                val menuTabFragment = target as MenuTabFragment
                val openAddOnRecommendationModel = argument as OpenAddOnRecommendationModel
                val fragment: Fragment? = if (menuTabFragment.isAdded) menuTabFragment else null
                if (fragment != null) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                        AddOnRecommendationFragment.Companion.newInstance(openAddOnRecommendationModel).show(fragment.childFragmentManager, "AddOnRecommendationFragment")
                    }
                }
            }
            27 -> {
                // The target may be null, and it is passed to bindView as is.
                SpecialInstructionsBottomSheet.bindView(target as SpecialInstructionsBottomSheet?, argument as View)
            }
            28 -> {
                val filterV14Fragment = target as FilterV14Fragment
                val filterContainer = argument as FilterObject.FilterContainer
                val filterItemList = filterContainer.filterItemList
                // The range bar is set up only for more than two items. With two or fewer, or a
                // null list, the reset view is hidden (8 is View.GONE) and nothing else changes.
                if ((filterItemList?.size ?: 0) > 2) {
                    val itemCount = filterItemList?.size ?: 0
                    val seekBar = filterV14Fragment.rangeBar
                    if (seekBar != null) {
                        seekBar.reset()
                        seekBar.showPitstops = true
                        seekBar.invalidate()
                        seekBar.setSnapToPitstops(true)
                        seekBar.setAnimated(true)
                        seekBar.setLineThickness(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
                        seekBar.setThumbSize(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone))
                        seekBar.setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                        seekBar.setTypeFace(filterV14Fragment.typeface)
                        seekBar.setItemCount(itemCount)
                        val pitstopLabels = HashMap<Int, String>()
                        val rangeColors = HashMap<Int, Int?>()
                        var selectedIndex = -1
                        var position = 1
                        // Positions are 1-based. Position p reads list index p-1 and keys both
                        // maps, so a four-item list uses keys 1 to 4.
                        while (position <= itemCount) {
                            val filterItem = filterItemList?.get(position - 1)
                            // An applied item takes the selection. Failing that, an item whose key
                            // equals the current selectedItem's key keeps it. A later match in the
                            // loop overrides an earlier one.
                            if (filterItem != null && filterItem.isApplied) {
                                filterV14Fragment.selectedItem = filterItem
                                selectedIndex = position
                            } else {
                                val key = filterItem?.key
                                if (key != null && key == filterV14Fragment.selectedItem?.key) {
                                    filterV14Fragment.selectedItem = filterItem
                                    selectedIndex = position
                                }
                            }
                            pitstopLabels[position] = filterItem?.textData?.text ?: ""
                            val colorBuilder = ColorBuilder(filterV14Fragment.requireContext())
                            colorBuilder.colorType = filterItem?.activeColorData?.color ?: ""
                            val tint = filterItem?.activeColorData?.shade
                            // shade is parsed as a base-10 integer, and a missing shade gives tint
                            // 0.
                            colorBuilder.colorTint = if (tint != null) Integer.parseInt(tint) else 0
                            rangeColors[position] = colorBuilder.build()
                            position++
                        }
                        // Only a still-null selectedItem falls back to the last item, and then
                        // selectedIndex becomes itemCount.
                        if (filterV14Fragment.selectedItem == null) {
                            filterV14Fragment.selectedItem = if (filterItemList == null) null else ListUtils.getItemAt(itemCount - 1, filterItemList) as FilterObject.FilterItem?
                            selectedIndex = itemCount
                        }
                        seekBar.setMinRestrictedValue(2)
                        seekBar.setPitstopLabels(pitstopLabels)
                        seekBar.setRangeColor(rangeColors)
                        seekBar.setSelectedIndex(selectedIndex)
                        val firstItem = if (filterItemList == null) null else ListUtils.getItemAt(0, filterItemList) as FilterObject.FilterItem?
                        val firstKey = firstItem?.key ?: ""
                        // The listener receives the whole list, the fragment and the first item's
                        // key, or an empty key if there is no first item.
                        seekBar.setSingleRangeListener(FilterRangeListener(filterItemList, filterV14Fragment, firstKey))
                    }
                    val titleView = filterV14Fragment.titleView
                    titleView?.setText(filterContainer.textData?.text ?: "")
                    val appliedView = filterV14Fragment.appliedView
                    if (appliedView != null) {
                        val selectedText = filterV14Fragment.selectedItem?.textData?.text ?: ""
                        // Shows the selected item's text with " +" appended, or just " +" when
                        // nothing is selected.
                        appliedView.setText(selectedText + " +")
                    }
                    // 0 is View.VISIBLE, so the reset view shows whenever the bar is set up.
                    filterV14Fragment.resetView?.setVisibility(0)
                } else {
                    filterV14Fragment.resetView?.setVisibility(8)
                }
            }
            else -> {
                val fullScreenVideoPlayer2Activity = target as FullScreenVideoPlayer2Activity
                val position = argument as Int
                // Bottom padding is half the first child's height, applied only if that child
                // exists and has been measured. For example, a 600 px child gives 300 px of
                // padding.
                val childAt = fullScreenVideoPlayer2Activity.rv.getChildAt(0)
                if (childAt != null) {
                    val measuredChild = if (childAt.height > 0) childAt else null
                    if (measuredChild != null) {
                        fullScreenVideoPlayer2Activity.rv.setPadding(0, 0, 0, measuredChild.height / 2)
                    }
                }
                // The list jumps to the previous position, then glides to the requested one, in that
                // order, before the activity is told about the change.
                fullScreenVideoPlayer2Activity.rv.scrollToPosition(position - 1)
                fullScreenVideoPlayer2Activity.rv.smoothScrollToPosition(position)
                // Receives the same position after both scroll requests have been issued.
                fullScreenVideoPlayer2Activity.onPositionChanged(position)
            }
        }
    }
}
