/*
 * newIntent stores the TypeData in the intent. onCreate then copies it under the same key into a
 * FeedPeopleFragment's arguments and adds that fragment over the content view.
 */
package com.zomato.reviewsFeed.feed.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPeopleFragment

/** Holds the people list its intent's TypeData names. */
class FeedPeopleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment with its arguments, so it is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, FeedPeopleFragment().apply {
                // A missing extra is stored as null.
                arguments = Bundle().apply { putSerializable(KEY_TYPE_DATA, intent.getSerializableExtra(KEY_TYPE_DATA)) }
            }).commit()
        }
    }

    companion object {
        const val KEY_TYPE_DATA = "type_data"

        fun newIntent(context: Context, typeData: FeedPeopleFragment.TypeData): Intent =
            Intent(context, FeedPeopleActivity::class.java).putExtra(KEY_TYPE_DATA, typeData)
    }
}
