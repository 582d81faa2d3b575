/*
 * Shows the welcome fragment in the holder layout and passes it the res_id query parameter from
 * the launching intent's data.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** Hosts the dine-in welcome page, opened by the link app://dine_welcome?res_id=... (a table's code). */
class DineWelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // a second replace would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_holder_container, DineWelcomeFragment().apply {
                // Null when the intent has no data or no res_id, and that null reaches the view
                // model.
                arguments = Bundle().apply { putString(DineWelcomeFragment.ARG_RES_ID, intent.data?.getQueryParameter("res_id")) }
            }).commit()
        }
    }
}
