/*
 * Shows SearchV14Fragment in the fragment holder layout and hands it the opening link's q
 * parameter as its "q" argument.
 */
package com.library.zomato.ordering.searchv14

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** Hosts the delivery search page, opened by the link zomato://search?q=... */
class SearchV14Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        // Only on first creation; after re-creation the fragment manager restores the existing
        // fragment, so its state is kept rather than replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_holder_container, SearchV14Fragment().apply {
                // With no link data or no q parameter, the argument is null and the page loads
                // with a null query.
                arguments = Bundle().apply { putString("q", intent.data?.getQueryParameter("q")) }
            }).commit()
        }
    }
}
