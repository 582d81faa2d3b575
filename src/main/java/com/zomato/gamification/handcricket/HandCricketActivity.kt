package com.zomato.gamification.handcricket

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment

/** The hand-cricket pages (`zomato://hand_cricket`): a room (`?room_id=`) or a match's game (`?match_id=`). */
class HandCricketActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val data = intent.data
        val roomId = data?.getQueryParameter(HCRoomFragment.ARG_ROOM_ID)
        val page = if (roomId != null) HCRoomFragment().apply { arguments = bundleOf(HCRoomFragment.ARG_ROOM_ID to roomId) }
        else HCGamePlayFragment().apply { arguments = bundleOf(HCGamePlayFragment.ARG_MATCH_ID to data?.getQueryParameter(HCGamePlayFragment.ARG_MATCH_ID)) }
        supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
    }
}
