/*
 * Shows a match's animated reward as a single image that stays hidden until the server answers.
 * onViewCreated observes the fragment's rewards LiveData first, then wires ViewModel to
 * loadRewards and fetches. Each successful response replaces the image and its tap listener.
 * Failed or error responses change nothing, so the page stays as it was. Click actions are
 * resolved through the companion helper only while the fragment is attached.
 */
package com.zomato.gamification.handcricket.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.gamification.handcricket.gameplay.HCGameService
import com.zomato.gamification.handcricket.gameplay.MultiClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The hand-cricket rewards page: it loads a match's rewards from the game server and shows the animated reward. */
class HCRewardsFragment : Fragment() {
    /**
     * This belongs to the fragment rather than the view, so a rebuilt view that observes it again
     * is handed the last rewards at once.
     */
    private val rewardsLiveData = MutableLiveData<HCRewardsResponse>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply { visibility = View.GONE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The animated reward runs its action when tapped (MultiClickListener kind 1).
        rewardsLiveData.observe(viewLifecycleOwner) { rewards ->
            val data = rewards.toState2Data()
            view.visibility = View.VISIBLE
            ViewUtils2.setImageData(view as ImageView, data.animatedImage, 1f)
            view.setOnClickListener(MultiClickListener(1, this, data))
        }
        // getData on this ViewModel reruns the same fetch for this fragment.
        viewModel = ViewModel(::loadRewards)
        loadRewards()
    }

    private fun loadRewards() {
        // The match id argument is required: requireArguments or the !! throws when it is absent.
        HCGameService.create().getRewards(requireArguments().getString(ARG_MATCH_ID)!!).enqueue(object : Callback<HCRewardsResponse> {
            override fun onResponse(call: Call<HCRewardsResponse>, response: Response<HCRewardsResponse>) {
                // Only a successful response with a body is posted. An error status or an empty
                // body is ignored.
                response.body()?.takeIf { response.isSuccessful }?.let { rewardsLiveData.postValue(it) }
            }

            override fun onFailure(call: Call<HCRewardsResponse>, t: Throwable) = Unit
        })
    }

    fun handleClickAction(action: ActionItemData?) = handleClickAction(this, action)

    var initModel: InitModel? = null
    var viewModel: ViewModel? = null

    /** What the page opened with: its type and the body it posts to load. */
    class InitModel(val pageType: String? = null) {
        /**
         * Written only through setPostBody and read only through postBody.
         */
        private var body: String? = null
        val postBody: String? get() = body

        fun setPostBody(postBody: String?) {
            body = postBody
        }
    }

    /** The page's loads: each fetches the match's rewards again. */
    class ViewModel(private val load: () -> Unit) {
        fun getData() = load()
    }

    companion object {
        const val ARG_MATCH_ID = "match_id"

        fun handleClickAction(fragment: HCRewardsFragment, action: ActionItemData?) {
            val context = fragment.context ?: return
            CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
