/*
 * Opens the trivia lobby with the deep link's video_url as its argument, or null when it is
 * absent. On recreation it returns early and leaves the restored fragment in place.
 */
package com.zomato.gamification.trivia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zomato.gamification.trivia.lobby.TriviaLobbyFragment

/** The trivia pages (`zomato://trivia?video_url=`): its lobby, which caches the game's video. */
class TriviaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val url = intent.data?.getQueryParameter(TriviaLobbyFragment.ARG_VIDEO_URL)
        val lobby = TriviaLobbyFragment().apply { arguments = bundleOf(TriviaLobbyFragment.ARG_VIDEO_URL to url) }
        // The lobby fills the content root, so no layout is inflated.
        supportFragmentManager.beginTransaction().add(android.R.id.content, lobby).commit()
    }
}
