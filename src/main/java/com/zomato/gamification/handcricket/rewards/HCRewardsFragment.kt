package com.zomato.gamification.handcricket.rewards

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The hand-cricket rewards page. */
class HCRewardsFragment : Fragment() {
    fun handleClickAction(action: ActionItemData?) = handleClickAction(this, action)

    var initModel: InitModel? = null
    var viewModel: ViewModel? = null

    /** What the page opened with: its type and the body it posts to load. */
    class InitModel(val pageType: String? = null) {
        private var body: String? = null
        val postBody: String? get() = body

        fun setPostBody(postBody: String?) {
            body = postBody
        }
    }

    /** The page's loads, each with the body it posted. */
    class ViewModel(private val initModel: InitModel?) {
        val requests = androidx.lifecycle.MutableLiveData<List<String?>>(emptyList())

        fun getData() {
            requests.value = requests.value.orEmpty() + initModel?.postBody
        }
    }

    companion object {
        fun handleClickAction(fragment: HCRewardsFragment, action: ActionItemData?) {
            val context = fragment.context ?: return
            CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
