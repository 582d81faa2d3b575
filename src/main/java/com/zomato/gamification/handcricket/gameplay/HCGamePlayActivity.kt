package com.zomato.gamification.handcricket.gameplay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

/** The hand-cricket game (`zomato://hand_cricket?match_id=`): the match's game page. */
class HCGamePlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HCGamePlayFragment().apply {
                arguments = bundleOf(HCGamePlayFragment.ARG_MATCH_ID to intent.data?.getQueryParameter("match_id"))
            })
            .commit()
    }
}
