package com.library.zomato.ordering.postordercart.view

import android.animation.ArgbEvaluator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The post-order cart (items added to a placed order). */
class POCFragment : Fragment() {
    val pocViewModel = POCViewModel()
    private val listAdapter = UniversalAdapter()
    // The header overlay darkens as the app bar collapses.
    lateinit var headerContainerOverlay: View
    /** The confetti that plays over the whole page. */
    lateinit var fullPageConfettiView: com.airbnb.lottie.LottieAnimationView
    val argbEvaluator = ArgbEvaluator()
    var overlayStartColor = 0
    var overlayEndColor = 0

    fun getListAdapter() = listAdapter

    class POCViewModel {
        val lastButton = MutableLiveData<ButtonData?>()
        val actionLiveData = MutableLiveData<ActionItemData?>()

        fun onButtonData(buttonData: ButtonData) {
            lastButton.value = buttonData
        }

        fun resolveClickAction(action: ActionItemData?, source: String?) {
            actionLiveData.value = action
        }
    }
}
