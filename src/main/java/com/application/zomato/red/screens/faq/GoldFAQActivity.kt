/*
 * Shows the membership FAQ page by placing GoldFaqFragment in its container and becoming that
 * fragment's listener, so the page title can reach the header. It also fills the header button
 * from the toolbar data in the fragment's GoldFaqViewModel. ViewModelProvider is given the
 * fragment, so the activity and the fragment read the same view model instance.
 */
package com.application.zomato.red.screens.faq

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.login.SwitchClickListener

/** The membership FAQ page: it hosts [GoldFaqFragment] under a header with the page's title and its toolbar's button. */
class GoldFAQActivity : AppCompatActivity(), GoldFaqFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_faq)
        // The fragment is added only on a fresh start, because after re-creation the fragment
        // manager restores it; commitNow makes it findable on the next line.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.gold_faq_container, GoldFaqFragment()).commitNow()
        }
        // The restored fragment is a new object with no listener, so the listener is set again on
        // every onCreate.
        val fragment = supportFragmentManager.findFragmentById(R.id.gold_faq_container) as GoldFaqFragment
        fragment.listener = this
        val button = findViewById<TextView>(R.id.gold_faq_button)
        // The toolbar's first right button runs its action (SwitchClickListener kind 2).
        ViewModelProvider(fragment).get(GoldFaqViewModel::class.java).toolbar.observe(this) { toolbar ->
            val data = toolbar?.rightButtonList?.firstOrNull()
            button.text = data?.text
            // With no first right button, the button is hidden and the next line clears its click
            // listener by passing null.
            button.visibility = if (data == null) View.GONE else View.VISIBLE
            button.setOnClickListener(data?.let { SwitchClickListener(2, it, this) })
        }
    }

    /**
     * Called through GoldFaqFragment.Listener; a null title leaves the header text empty.
     */
    override fun onPageTitleReceived(title: String?) {
        findViewById<TextView>(R.id.gold_faq_title).text = title
    }
}
