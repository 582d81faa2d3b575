/*
 * Fills the activity with one container and puts the plan page fragment into it.
 */
package com.application.zomato.pro.planPage.v2.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** Hosts the Pro plan page (`zomato://pro_plan`). */
class ProPlanPageV2Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.pro_plan_container })
        // Added only on a first creation; after a re-creation the fragment manager brings back the
        // earlier fragment, and adding again would stack a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.pro_plan_container, ProPlanPageV2Fragment()).commitNow()
    }
}
