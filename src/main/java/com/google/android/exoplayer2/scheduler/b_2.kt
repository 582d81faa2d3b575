/*
 * Runs one of thirty unrelated deferred actions, chosen by the integer passed with the target, so
 * one Runnable class can be posted to a handler, executor or queue for many callers. The
 * constructor only stores the pair, and run() casts the target to the type that its branch
 * expects. The code and the target must match when the object is built, or run() throws
 * ClassCastException. Codes 0 to 28 each have their own branch, and every other value, including
 * negative ones, falls through to the scratch card animation in the else branch.
 */
package com.google.android.exoplayer2.scheduler

import android.animation.AnimatorSet
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.google.android.exoplayer2.source.rtsp.j_2
import com.google.android.exoplayer2.source.w
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.firebase.firestore.core.n
import com.google.firebase.firestore.local.i_2
import com.google.firebase.firestore.local.y0
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.installations.FirebaseInstallations as c_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.transport.d_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.MenuFabRailTracking
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectView
import com.library.zomato.ordering.menucart.gold.views.GoldCardView
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.MenuStoriesEndAction
import com.library.zomato.ordering.menucart.views.MenuStoriesFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardV2AnimatorListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.view.RecyclerViewUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import kotlin.reflect.p

/**
 * Runnable that performs one of several deferred tasks on [target], selected by [type].
 */
class b_2(val target: Any, val type: Int) : Runnable {
    /**
     * Holds no state between runs beyond the two constructor fields, so running the same instance
     * again repeats its action. Only the branch that matches type executes.
     */
    override fun run() {
        when (type) {
            0 -> {
                val target = target as a_2.c_2
                val outer = target.`this$0`
                // The mask tests only the two lowest bits of f. For example, f = 4 gives 4 and 3 =
                // 0, so a() is skipped, while f = 5 gives 1, so a() runs, provided g is also
                // non-null.
                if (outer.g != null && (outer.f and 3) != 0) {
                    outer.a()
                }
            }
            1 -> {
                val target = target as w
                // The call is made only while M is false. Once M is true, the branch does nothing.
                if (!target.M) {
                    target.q.n(target)
                }
            }
            2 -> {
                val target = target as j_2
                j_2.a(target)
            }
            3 -> {
                val target = target as ViewRenderable
                target.h()
            }
            4 -> {
                val target = target as n
                target.a()
            }
            5 -> {
                val target = target as i_2
                target.b.start()
            }
            6 -> {
                val target = target as y0
                val db : SQLiteDatabase = target.a
                // The three statements build the tables in sequence, and a plain CREATE TABLE
                // fails with SQLException if the table already exists. The composite primary keys
                // reject a second mutations row with the same uid and batch_id, and a second
                // document_mutations row with the same uid, path and batch_id.
                db.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)")
                db.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))")
                db.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))")
            }
            7 -> {
                val target = target as com.google.firebase.firestore.remote.a_2
                val state = target.i
                // The stream is expected to still be in Backoff when this delayed task fires. The
                // message reports the state that was actually found.
                Assert.b(
                    state === Stream.State.Backoff,
                    "State should still be backoff but was %s",
                    state
                )
                // The state is reset to Initial before f() is called, so f() sees Initial and not
                // Backoff. The following check then requires d() to return true.
                target.i = Stream.State.Initial
                target.f()
                Assert.b(
                    target.d(),
                    "Stream should have started"
                )
            }
            8 -> {
                val target = target as AsyncQueue.a_2
                // d() on the enclosing queue runs every time, even when b is null and the rest of
                // the branch is skipped.
                target.`this$0`.d()
                if (target.b != null) {
                    target.b()
                    target.a.run()
                }
            }
            9 -> {
                val target = target as c_2
                target.c(false)
            }
            10 -> {
                val target = target as FirebaseMessaging
                val lock = target.g
                // The stored flag is read under the lock's monitor, so it is not read while
                // another thread holding the same lock is changing it. target.i() is called only
                // after the lock is released.
                val z: Boolean = synchronized(lock) {
                    lock.a()
                    val c1 = lock.c
                    // A non-null c wins over the fallback. For example, if c is false then z is
                    // false and i() is never called, whatever the fallback would return.
                    val shadowing_c1: Boolean = if (c1 != null) {
                        c1
                    } else {
                        lock.`this$0`.a.i()
                    }
                    shadowing_c1
                }

                if (z) {
                    target.i()
                }
            }
            11 -> {
                val target = target as d_2
                // The same q value is handed to both d and e, so both receive one consistent
                // value.
                val transportWrapper = target.l
                val foreground = target.q
                transportWrapper.d.a(foreground)
                transportWrapper.e.a(foreground)
            }
            12 -> {
                val target = target as AppDebugEventsTracking
                // Each of the three event branches catches every Throwable and passes it to
                // Jumbo.handleException, so a failed send never escapes run(). The branches differ
                // only in the table name and in how the payload is built.
                try {
                    Jumbo.sendEvent(
                        "app_debug_events",
                        null,
                        AppDebugEventsTracking.toJson(target)
                    )
                } catch (t: Throwable) {
                    Jumbo.handleException(t)
                }
            }
            13 -> {
                val target = target as MenuFabRailTracking
                try {
                    Jumbo.sendEvent(
                        "menu_fab_rail",
                        null,
                        JumboHelper.buildMenuFabRailPayload(target)
                    )
                } catch (t: Throwable) {
                    Jumbo.handleException(t)
                }
            }
            14 -> {
                val target = target as AppOrderTransactionMetrics
                try {
                    Jumbo.sendEvent(
                        "app_order_transaction_metrics",
                        null,
                        JumboHelper.buildTransactionMetricsPayload(target, Jumbo.config)
                    )
                } catch (t: Throwable) {
                    Jumbo.handleException(t)
                }
            }
            15 -> {
                val target = target as View
                // The value is 70 percent of screen height, truncated by toInt(). For example,
                // 2001 px gives 1400.7, which becomes 1400.
                val width: Int =
                    (ViewUtils.getScreenHeight() * 0.7).toInt()
                // The target's parent must be a view governed by a BottomSheetBehavior, or
                // BottomSheetBehavior.from throws IllegalArgumentException.
                val bottomSheet = target.parent as View
                val bottomSheetBehavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.setPeekHeight(width, false)
                bottomSheetBehavior.peekHeight = width
            }
            16 -> {
                val target = target as DineButtonOptionsSingleSelectView
                target.overlayView.visibility = View.GONE
            }
            17 -> {
                val target = target as GoldCardView
                // The safe-call chain passes null to handleClickAction if any link from
                // orderGoldStateData to clickAction is missing.
                target.handleClickAction(target.orderGoldStateData?.stateData?.cardData?.clickAction)
            }
            18 -> {
                val target = target as AddOnRecommendationFragment
                // The cast is chosen by isGridLayout(). If the cast or the recycler view is null,
                // both visible positions default to 0.
                val layoutManager = if (target.isGridLayout()) target.recyclerView?.layoutManager as? GridLayoutManager else target.recyclerView?.layoutManager as? LinearLayoutManager
                var firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: 0
                val itemCount = target.adapter?.itemCount ?: 0
                // The branch is skipped only when the adapter is empty and the first visible
                // position is 0, as with an empty list. In that case the padding is left
                // unchanged.
                if (itemCount != 0 || firstVisiblePosition != 0) {
                    val lastVisiblePositionView = layoutManager?.findViewByPosition(lastVisiblePosition)
                    // The item and footer bounds are compared only when more than one item is
                    // visible. With a single visible item, firstVisiblePosition already equals
                    // lastVisiblePosition.
                    if (firstVisiblePosition != lastVisiblePosition) {
                        val decoratedRectangle = Rect()
                        lastVisiblePositionView?.getGlobalVisibleRect(decoratedRectangle)
                        val endRectangle = Rect()
                        target.footerView?.getGlobalVisibleRect(endRectangle)
                        // The last visible item ends above the footer, so count it as reached
                        if (decoratedRectangle.bottom < endRectangle.top) firstVisiblePosition = lastVisiblePosition
                    }

                    // For example, 5 items with position 4 treated as reached gives 5 <= 5, so the
                    // bottom padding is removed. With 10 items and position 2, the list gets the
                    // large padding from the else branch.
                    if (itemCount <= firstVisiblePosition + 1) {
                        val paddingLeft = target.recyclerView?.paddingLeft ?: 0
                        val paddingTop = target.recyclerView?.paddingTop ?: 0
                        val paddingRight = target.recyclerView?.paddingRight ?: 0
                        target.recyclerView?.setPadding(paddingLeft, paddingTop, paddingRight, 0)
                    }
                    else {
                        val paddingLeft = target.recyclerView?.paddingLeft ?: 0
                        val paddingTop = target.recyclerView?.paddingTop ?: 0
                        val paddingRight = target.recyclerView?.paddingRight ?: 0
                        val minPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 4
                        // If the spacing resolved to 16 px, minPadding would be 64. With a 100 px
                        // bottom container and a 60 px footer, the padding would then be (100 + 60
                        // + 64) * 2 = 448 px.
                        val paddingBottom = ((target.bottomContainer?.height ?: 0) + (target.footerView?.height ?: 0) + minPadding) * 2

                        target.recyclerView?.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    }
                }
            }
            19 -> {

                val target = target as BaseCartFragment
                target.updateCart(false, null)
            }
            20 -> {
                val target = target as FrameLayout
                // Moves the layout right by its own width, then hides it and makes it fully
                // transparent. Before layout the width is 0, so the translation is 0.
                target.translationX = target.width.toFloat()
                target.visibility = View.GONE
                target.alpha = 0f
            }
            21 -> {
                val target = target as MenuCartActivity
                // Does nothing when there is no pending task.
                target.pendingTask?.start()
            }
            22 -> {
                val target = target as MenuStoriesFragment
                // The flag is set as soon as the animation is requested, not when it ends, so a
                // second run cannot shift the bar by another 100 px. The ViewPropertyAnimator
                // starts on its own without an explicit start().
                if (!target.isBottomViewHidden) {
                    target.bottomView?.animate()?.translationYBy(100f)?.setDuration(300)?.withEndAction(MenuStoriesEndAction(target, 1))
                    target.isBottomViewHidden = true
                }
            }
            23 -> {

                val target = target as FilterV14Fragment
                // The height is the smaller of the content height and dialogHeight. For example,
                // content 1200 and dialog 900 gives 900. When contentView is null and dialogHeight
                // is not negative, the result is null and the sizing below is skipped.
                val sheetHeight = if ((target.contentView?.height ?: 0) > target.dialogHeight) {
                    target.dialogHeight
                } else {
                    target.contentView?.height
                }
                sheetHeight?.let { height ->
                    target.contentView?.let {
                        // The content view's parent must carry a BottomSheetBehavior, or from()
                        // throws.
                        val pd : BottomSheetBehavior<View> = BottomSheetBehavior.from(it.parent as View)
                        pd.setPeekHeight(height, false)
                    }

                    ViewUtils.setViewHeight(target.contentView, height)

                }

                // The bottom paddings are cleared even when no sheet height was applied.
                target.recyclerView?.let {
                    RecyclerViewUtils.setBottomPadding(it, 0)
                }
                target.footerLayout?.let {
                    RecyclerViewUtils.setBottomPadding(it, 0)
                }

            }
            24 -> {

                val target = target as AutoSuggestionTabsFragment
                target.tabsContainer?.visibility = View.VISIBLE

            }
            25 -> {

                val cartData = target as SavedCartEntity

                // Passes the restored cart's id, and nothing happens when p.n is null.
                p.n?.onSavedCartRestored(cartData.cartId)

            }
            26 -> {

                val target = target as ZBlurDialogFragment
                // The list is only ever shrunk, never grown. For example, on a 2000 px screen the
                // cap is 1200, so a list measured at 1500 is clamped to 1200. A list that has not
                // been measured reads 0 and is left unchanged.
                val maxHeight: Int = (ViewUtils2.getScreenHeight() * 0.6).toInt()
                if (target.rv.measuredHeight > maxHeight) {
                    val params: ViewGroup.LayoutParams = target.rv.layoutParams
                    params.height = maxHeight
                    target.rv.layoutParams = params
                }
            }
            27 -> {

                val target = target as DetailedScratchCardActivity
                val width = target.binding.cardContainer.width
                val height = target.binding.cardContainer.height
                // The fresh LayoutParams copy only the container's current width and height, so
                // any constraints or margins held by the scratch view's previous params are
                // replaced. If the container has not been laid out yet, both sizes are 0.
                val contraintLayoutParams = ConstraintLayout.LayoutParams(
                    width,
                    height
                )

                target.binding.scratchView.layoutParams = contraintLayoutParams

            }
            28 -> {
                // The set is started as given, with no listener or duration added here.
                val anim = target as AnimatorSet

                anim.start()

            }
            else -> {

                val target = target as DetailedScratchCardActivityV2

                // The listener and interpolator are set inside apply before start(), so they take
                // effect for this run of the scale animation.
                AnimatorUtil.scaleView(target.binding.cardView, 350, 1.1f).apply {
                    addListener(ScratchCardV2AnimatorListener(target))
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

            }
        }
    }
}
