/*
 * Receives the result of a Play services task, stores it in PaymentServiceLocator.upiGpayHealthy
 * as true, false or null, and reports it through PaymentTracker. The class also implements a
 * Crystal touch listener.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import android.view.MotionEvent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.crystal.view.CrystalTouchInterceptor
import payments.zomato.paymentkit.common.PaymentServiceLocator
import payments.zomato.paymentkit.tracking.PaymentTracker

class UpiGpayHealthChecker : CrystalTouchInterceptor.TouchEventListener,
  OnCompleteListener<Any?> {
  override fun onComplete(completedTask: Task<Any?>) {
    // A failed task, an ApiException or a non-Boolean result all end in the catch, so res is null
    // for every error.
    val res = try {
      completedTask.getResult(ApiException::
      class.java) as Boolean?
    } catch (e: Exception) {
      null
    }
    PaymentServiceLocator.upiGpayHealthy = res
    // The tracked label is 2 for null, 1 for true and 0 for false.
    val label = when (res) {
      null -> "2"
      true -> "1"
      else -> "0"
    }
    PaymentTracker.trackEvent("SDKUpiGpayHealthCheckStatus", label)
  }

  override fun onTouchEvent(event: MotionEvent) {
    val touchState = CrystalTopFragmentV3.touchState
  }
}
