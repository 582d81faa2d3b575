package com.zomato.gamification.handcricket.teamselection

import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ArgbEvaluator

/** The hand-cricket team selection page: its header blends colours near the end of the collapse. */
class HCTeamSelectionFragment : Fragment() {
    var adapter: RecyclerView.Adapter<*>? = null
    var headerView: View? = null
    val argbEvaluator = lazy { ArgbEvaluator() }
    var expandedHeaderColor = 0
    var collapsedHeaderColor = 0
    var gameButton: ZButtonWithLoader? = null
    var viewModel: ViewModel? = null

    /** The chosen team, confirmed once. */
    class ViewModel : androidx.lifecycle.ViewModel() {
        val confirmed = MutableLiveData<Boolean>()

        fun onConfirmClicked() {
            confirmed.value = true
        }
    }
}
