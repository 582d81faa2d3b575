/*
 * Hosts the onboarding fragment in a code-built FrameLayout with id zfe_container.
 */
package com.application.zomato.zfe

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** Hosts the meal plan onboarding page (`zomato://zfe_onboarding`). */
class ZFEOnboardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.zfe_container })
        // Only on first creation; after a recreate the fragment manager restores the fragment, so
        // adding again would stack a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.zfe_container, ZFEOnboardingFragment()).commitNow()
    }
}
