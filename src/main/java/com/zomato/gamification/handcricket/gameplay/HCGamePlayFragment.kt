/*
 * Builds a bare page holding one hidden tooltip image and creates a fresh HCMultiPlayRepo for each
 * view. It observes the repo's game before starting the load, so the image always follows what the
 * server last sent. Server events reach the repo through onGameEvent only after a view exists.
 * Actions are resolved through CrystalActionUtils while the fragment is attached.
 */
package com.zomato.gamification.handcricket.gameplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** The hand-cricket game page: it loads its match from the game server and shows the match's tooltip. */
class HCGamePlayFragment : Fragment() {
    /**
     * This is a plain holder, not an androidx ViewModel. It is null before the first onViewCreated
     * and is replaced, with a new repo, each time the view is rebuilt.
     */
    var viewModel: ViewModel? = null

    class ViewModel(val repo: HCMultiPlayRepo?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(ImageView(context).apply { visibility = View.GONE }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repo = HCMultiPlayRepo()
        viewModel = ViewModel(repo)
        val tooltipImage = (view as ViewGroup).getChildAt(0) as ImageView
        // The tooltip's bottom image runs its action when tapped (MultiClickListener kind 0).
        repo.gameLiveData.observe(viewLifecycleOwner) { game ->
            val tooltip = game?.tooltip?.toTooltipData()
            tooltipImage.visibility = if (tooltip == null) View.GONE else View.VISIBLE
            ViewUtils2.setImageData(tooltipImage, tooltip?.bottomImage1Data, 1f)
            tooltipImage.setOnClickListener(tooltip?.let { MultiClickListener(0, this, it) })
        }
        // A missing match id falls back to "0". A restored state passes resume=true, so loadGame
        // keeps the repo's state instead of clearing it.
        repo.loadGame(arguments?.getString(ARG_MATCH_ID) ?: "0", savedInstanceState != null)
    }

    /** A game event from the server becomes the game's latest state. */
    @Suppress("UNUSED_PARAMETER")
    fun onGameEvent(event: String?, data: String?) {
        // The event is dropped while viewModel is null. postValue lets this be called off the main
        // thread.
        viewModel?.repo?.latestState?.postValue(event)
    }

    fun handleClickAction(action: ActionItemData?) {
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    companion object {
        const val ARG_MATCH_ID = "match_id"
    }
}
