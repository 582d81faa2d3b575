/*
 * Puts a LegendsCalendarFragment in the holder layout and passes the link's month query parameter
 * as its ARG_MONTH argument. Window insets go to LegendsInsetsListener.
 */
package com.application.zomato.legendsCalendar.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** Hosts the calendar page, opened by the link zomato://calendar?month=yyyy-MM. */
class LegendsCalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        window.decorView.setOnApplyWindowInsetsListener(LegendsInsetsListener(this, 0))
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding another would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_holder_container, LegendsCalendarFragment().apply {
                arguments = Bundle().apply { putString(LegendsCalendarFragment.ARG_MONTH, intent.data?.getQueryParameter("month")) }
            }).commit()
        }
    }
}
