/*
 * Adds a NoCvvFragment for the given details into the activity's no_cvv_flow_container under the
 * tag NoCvvFragment. It runs only while the host activity is alive and no fragment with that tag
 * exists, so repeated calls do not add a second copy.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.ui.android.utils.ActivityUtils
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment

internal class NoCvvFragmentHandler(private val fragment: BaseCartFragment) : Function1<NoCvvDetailsData?, Unit> {
    override fun invoke(data: NoCvvDetailsData?) {
        val activity: FragmentActivity? =
            fragment.hostActivity()?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
        if (activity != null) {
            if (activity.supportFragmentManager.findFragmentByTag("NoCvvFragment") == null) {
                // Nothing happens if the container is missing. Otherwise the container is made
                // visible before the context check, so it can stay visible even when no fragment
                // is added.
                activity.findViewById<FrameLayout>(R.id.no_cvv_flow_container)?.let { container ->
                    container.visibility = View.VISIBLE
                    if (fragment.hostContext() != null) {
                        // data must be non-null here; a null value makes !! throw
                        // NullPointerException.
                        val fragmentInstance = NoCvvFragment.newInstance(data!!)
                        ActivityUtils.addFragment(
                            fragmentInstance,
                            container.id,
                            activity.supportFragmentManager,
                            "NoCvvFragment",
                        )
                    }
                }
            }
        }
    }
}
