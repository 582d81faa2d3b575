/*
 * Hosts PersonalDetailsFragment in a FrameLayout with the id frame_layout_container. The fragment
 * is added only on first creation, because the fragment manager restores it after recreation.
 * onPhoneVerified returns RESULT_OK with "phone" and "country_id" extras, then finishes.
 */
package com.library.zomato.ordering.personaldetails

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** Holds the personal details form; a verified number goes back to the caller. */
class PersonalDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.frame_layout_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame_layout_container, PersonalDetailsFragment()).commit()
        }
    }

    fun onPhoneVerified(phoneNumber: String?, countryId: String) {
        // A null phone number is still returned as the "phone" extra.
        setResult(RESULT_OK, Intent().putExtra("phone", phoneNumber).putExtra("country_id", countryId))
        finish()
    }
}
