/*
 * Hosts the order-tracking page: on a fresh start it reads the order id from the opening link,
 * puts the version 3 or version 2 page into its container, then asks about notification
 * permission.
 */
package com.zomato.crystal.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.notifications.permission.NotificationPermissionUtils

/** The order-tracking page, opened by the "zomato://t/<order id>" deep link ("?version=3" opens the version 3 page). */
class CrystalActivityV2 : AppCompatActivity() {

    /**
     * Passed to the view model's setPIPState, which posts it on pipLD.
     */
    enum class PIPState { ENTERED, EXITED }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crystal)
        // After a recreation the fragment manager restores the page itself, so this runs only on
        // the first start.
        if (savedInstanceState == null) {
            // A last segment of "123" gives 123; a missing or non-numeric one gives 0.
            val orderId = intent.data?.lastPathSegment?.toLongOrNull() ?: 0L
            val page = if (intent.data?.getQueryParameter("version") == "3") CrystalFragmentV3.newInstance(orderId)
            else CrystalFragmentV2.newInstance(orderId)
            supportFragmentManager.beginTransaction()
                .replace(R.id.crystal_container, page)
                .commitNow()
            NotificationPermissionUtils.prompt(this)
        }
    }
}
