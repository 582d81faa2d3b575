/*
 * Opens one hand-cricket page, chosen from the deep link's query parameters, as the activity's
 * whole content. When the activity is recreated, it relies on the fragment manager to restore that
 * page.
 */
package com.zomato.gamification.handcricket

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment

/**
 * The hand-cricket pages (`zomato://hand_cricket`): a room (`?room_id=`), a match's rewards (`?match_id=&page=rewards`)
 * or its game (`?match_id=`).
 */
class HandCricketActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment added earlier, so adding it
        // again would stack a second page on top.
        if (savedInstanceState != null) return
        val data = intent.data
        val roomId = data?.getQueryParameter(HCRoomFragment.ARG_ROOM_ID)
        val matchId = data?.getQueryParameter(HCGamePlayFragment.ARG_MATCH_ID)
        // room_id is checked first. ?room_id=7&match_id=3 opens the room, ?match_id=3&page=rewards
        // opens the rewards and ?match_id=3 opens the game. A missing match_id is passed on as
        // null.
        val page = when {
            roomId != null -> HCRoomFragment().apply { arguments = bundleOf(HCRoomFragment.ARG_ROOM_ID to roomId) }
            data?.getQueryParameter("page") == "rewards" -> HCRewardsFragment().apply { arguments = bundleOf(HCRewardsFragment.ARG_MATCH_ID to matchId) }
            else -> HCGamePlayFragment().apply { arguments = bundleOf(HCGamePlayFragment.ARG_MATCH_ID to matchId) }
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
    }
}
