/*
 * Bundles several unrelated callbacks into one class whose constructor stores a mode number a and
 * two captured values b and c, and each interface method casts b and c to the types it expects
 * before forwarding them. Only invoke reads a, to pick which listener method to call. Every other
 * callback ignores a and assumes fixed types for b and c. A caller must therefore build each
 * instance with values that match the interface it will be used through, or a ClassCastException
 * surfaces when the callback fires rather than at construction.
 */
package androidx.camera.camera2.internal

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.application.zomato.R
import com.application.zomato.red.utils.BitmapLoadCallback
import com.application.zomato.red.webview.GoldWebViewFragment
import com.application.zomato.red.webview.ShowcaseDismissListener
import com.calvizo.calvizoCommonsKit.base.gms.CrystalMapView
import com.calvizo.calvizoCommonsKit.base.gms.TouchableWrapper
import com.google.android.gms.maps.GoogleMap
import com.google.common.collect.ImmutableList
import com.zomato.android.zcommons.dialogs.Showcase
import com.zomato.android.zcommons.dialogs.ShowcaseViewObject
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.crystal.v3.views.CrystalMapFragmentV3
import com.zomato.ui.atomiclib.snippets.SnippetDialog
import okhttp3.FormBody
import payments.zomato.paymentkit.common.PaymentServiceLocator
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.paymentmethodsv2.RemoveVpaCallback
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Shared callback holder: [a] selects the behaviour of [invoke], [b] and [c] are the captured values.
 */
class m1(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    CallbackToFutureAdapter.Resolver<Any>,
    androidx.media3.common.util.ListenerSet.Event<Any>,
    DefaultTrackSelector.f_2.a_2<DefaultTrackSelector.e_2>,
    BitmapLoadCallback,
    TouchableWrapper.OnTouchListener,
    com.google.android.datatransport.runtime.synchronization.a_2.a_3<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    SnippetDialog.Listener,
    GoogleMap.OnCameraIdleListener,
    androidx.asynclayoutinflater.view.c_2.e_2,
    androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    /**
     * Shows a showcase dialog once the bitmap arrives. If the fragment has no context, because it
     * is detached, nothing is shown. A null bitmap still shows the dialog, only without a
     * drawable.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val fragment = b as GoldWebViewFragment
        val viewObject = c as ShowcaseViewObject
        val context = fragment.context
        if (context != null) {
            // The drawable is built with the application-wide resources from
            // ResourceUtils.appContext, not the fragment's, so its density follows the application
            // context.
            Showcase.createDialog(context, if (bitmap != null) BitmapDrawable(ResourceUtils.appContext.resources, bitmap) else null, viewObject).apply {
                // The dismiss listener is attached before show, so dismissal is always reported
                // back to the same fragment.
                setOnDismissListener(ShowcaseDismissListener(fragment))
            }.show()
        }
    }

    /**
     * Passes the captured collection in c to S0 on the uploader's c field and returns null. The
     * Iterable cast is unchecked for its element type, so a mismatch could only fail inside S0.
     */
    override fun c(): Any? {
        val uploader = b as com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2
        @Suppress("UNCHECKED_CAST")
        val firstEvents = c as Iterable<Nothing>
        uploader.c.S0(firstEvents)
        return null
    }

    /**
     * Builds one e_2 per track, pairing track index i2 with the same index of
     * isFixedTrackSelectionList, which must be at least trackGroups.length long. For a group of 3
     * tracks the list holds 3 elements for indices 0, 1 and 2, all sharing the captured parameters
     * and the possibly null string from c.
     */
    override fun d(
        trackGroups: androidx.media3.common.TrackGroup,
        isFixedTrackSelectionList: IntArray,
        selectionOverrides: Int
    ): ImmutableList<DefaultTrackSelector.e_2> {
        val parameters = b as DefaultTrackSelector.Parameters
        val override = c as String?
        val listBuilder = ImmutableList.builder<DefaultTrackSelector.e_2>()
        for (i2 in 0..trackGroups.length - 1) {
            val element = DefaultTrackSelector.e_2(
                selectionOverrides, trackGroups, i2, parameters,
                isFixedTrackSelectionList[i2], override
            )
            listBuilder.add(element)
        }
        return listBuilder.build()
    }

    /**
     * The overlay is made visible before the wrapped listener from c handles the event; this
     * method never hides it again.
     */
    override fun onTouch(event: MotionEvent) {
        val mapView = b as CrystalMapView
        val translatorListener = c as TouchableWrapper.OnTouchListener
        mapView.binding.touchOverlay.visibility = View.VISIBLE
        translatorListener.onTouch(event)
    }

    /**
     * Queues an o1 task in mode 0 on the executor in the u1 instance's b field. The completer is
     * handed to that task rather than completed here, and the returned string is the future's
     * description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val focusMeteringControl = b as u1
        val meteringAction = c as androidx.camera.core.x
        val task = o1(focusMeteringControl, 0, completer, meteringAction)
        focusMeteringControl.b.execute(task)
        return "startFocusAndMetering"
    }

    /**
     * Dispatches on a. Modes 1 to 4 treat the listener as a media3 b_2 and pass b, plus c for
     * modes 1 and 3. Mode 9 and every other value treat it as an exoplayer2 AnalyticsListener with
     * no arguments, so a = 0 or 5 ends up calling D.
     */
    override fun invoke(listener: Any) {
        when (a) {
            1 -> {
                val eventTime = b as androidx.media3.exoplayer.analytics.b_2.a_2
                val loadEventInfo = c as androidx.media3.exoplayer.source.n
                val listener2 = listener as androidx.media3.exoplayer.analytics.b_2
                listener2.S(eventTime, loadEventInfo)
            }
            2 -> {
                val eventTime2 = b as androidx.media3.exoplayer.analytics.b_2.a_2
                val listener2 = listener as androidx.media3.exoplayer.analytics.b_2
                listener2.d0(eventTime2)
            }
            3 -> {
                val eventTime3 = b as androidx.media3.exoplayer.analytics.b_2.a_2
                val mediaMetadata = c as androidx.media3.common.x
                val listener3 = listener as androidx.media3.exoplayer.analytics.b_2
                listener3.P(eventTime3, mediaMetadata)
            }
            4 -> {
                val listener4 = listener as androidx.media3.exoplayer.analytics.b_2
                listener4.J()
            }
            9 -> {
                val listener5 = listener as com.google.android.exoplayer2.analytics.AnalyticsListener
                listener5.S()
            }
            else -> {
                val listener6 = listener as com.google.android.exoplayer2.analytics.AnalyticsListener
                listener6.D()
            }
        }
    }

    /**
     * Defers work by 300 ms on the fragment's handler through a d_2 built with mode 23. Each idle
     * event posts its own task, and this method removes none of the earlier ones.
     */
    override fun onCameraIdle() {
        val fragment = b as CrystalMapFragmentV3
        val r = c as Runnable
        val handler = fragment.handler
        val task = com.facebook.appevents.d_2(23, fragment, r)
        handler.postDelayed(task, 300L)
    }

    /**
     * Only the remove-UPI item starts a removal, yet true is returned for every item, so the popup
     * always treats the click as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = b as PaymentOptionsActivity
        val paymentOption = c as PaymentOption
        if (item.itemId == R.id.action_remove_upi_option) {
            val paymentOptionsViewModel = activity.viewModel
            val paymentOptionId = paymentOption.id
            val id = paymentOptionId.toString()
            val requestBody = FormBody.Builder().apply {
                FormBodyUtils.addParam(this, "", id)
            }.build()
            val repository = paymentOptionsViewModel.repository
            // Loading is published before the request is enqueued, so observers switch state
            // first. RemoveVpaCallback gets the same repository to publish the outcome.
            repository.removeVpaResource.value = Resource.loading()
            val api = PaymentServiceLocator.paymentMethodsApi
            if (api != null) {
                api.removeVpa(requestBody)?.enqueue(RemoveVpaCallback(repository))
            }
            // The tap is tracked with the option id whether or not a request was sent.
            PaymentTracker.trackEvent(
                "SDKPaymentOptionsRemoveVPATapped",
                paymentOption.id.toString()
            )
        }
        return true
    }
}
