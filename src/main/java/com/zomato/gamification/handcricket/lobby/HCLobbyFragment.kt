package com.zomato.gamification.handcricket.lobby

import android.view.View
import androidx.fragment.app.Fragment

/** The hand-cricket lobby; its animated layout slides out before the match starts. */
class HCLobbyFragment : Fragment() {
    var animatedLayout: View? = null
    var isLobbyClosed = false
}
