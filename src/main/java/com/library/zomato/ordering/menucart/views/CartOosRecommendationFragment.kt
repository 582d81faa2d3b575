package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The sheet the cart opens when some of its items are out of stock: it lists the server's replacements,
 * each picked with a tap into a cart of its own, and its button merges the picks into the cart.
 */
class CartOosRecommendationFragment : DialogFragment() {
    var isRecommendationChanged = false
    var viewModel: ViewModel? = null

    class ViewModel(val repo: Repo) {
        val actionLiveData = MutableLiveData<ActionItemData?>()
    }

    class Repo(val cartRepo: CartRepoImpl, val recommendationCartRepo: CartRepoImpl)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cartRepo = (requireActivity() as MenuCartActivity).cartRepo
        val model = ViewModel(Repo(cartRepo, CartRepoImpl(cartRepo.resId)))
        viewModel = model
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        cartRepo.lastResponse?.recommendations.orEmpty().forEach { dish ->
            list.addView(TextView(inflater.context).apply {
                text = "${dish.name} ${dish.price}"
                setOnClickListener {
                    val item = OrderItem().apply { item_id = dish.id; item_name = dish.name }
                    model.repo.recommendationCartRepo.addItem(item, 1)
                    isRecommendationChanged = true
                }
            })
        }
        list.addView(TextView(inflater.context).apply {
            id = R.id.oos_recommendation_button
            text = getString(R.string.cart_oos_add)
            setOnClickListener(ViewClickDispatcher(9, this@CartOosRecommendationFragment, null as ButtonData?))
        })
        return list
    }

    companion object {
        const val TAG = "CartOosRecommendationFragment"
    }
}
