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
import androidx.fragment.app.FragmentManager
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.repo.MenuItemResponse
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The sheet the cart opens when some of its items are out of stock: it lists the server's replacements,
 * each picked with a tap (or on its customisation page) into a cart of its own, and its button merges the picks into the cart.
 */
class CartOosRecommendationFragment : DialogFragment() {
    var isRecommendationChanged = false
    var viewModel: ViewModel? = null

    /** The title over the replacements, the overlay shown when there are none, and the merge button. */
    lateinit var header: View
    var nitroOverlay: NitroOverlay? = null
    /** The strip of tabs over the replacements, when the sheet shows them in tabs. */
    var tabLayout: com.google.android.material.tabs.TabLayout? = null
    lateinit var btMenu: View
    private lateinit var dishList: LinearLayout

    class ViewModel(val repo: Repo) {
        val actionLiveData = MutableLiveData<ActionItemData?>()
        /** The overlay over the sheet: null while there are replacements to show. */
        val overlayLiveData = MutableLiveData<NitroOverlayData?>()
    }

    class Repo(val cartRepo: CartRepoImpl, val recommendationCartRepo: CartRepoImpl)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cartRepo = (requireActivity() as MenuCartActivity).cartRepo
        val model = ViewModel(Repo(cartRepo, CartRepoImpl(cartRepo.resId)))
        viewModel = model
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        header = TextView(inflater.context).apply { text = getString(R.string.cart_oos_title) }
        nitroOverlay = NitroOverlay(inflater.context).apply { id = R.id.oos_recommendation_overlay }
        dishList = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        btMenu = TextView(inflater.context).apply {
            id = R.id.oos_recommendation_button
            text = getString(R.string.cart_oos_add)
            setOnClickListener(ViewClickDispatcher(9, this@CartOosRecommendationFragment, null as ButtonData?))
        }
        listOf(header, nitroOverlay!!, dishList, btMenu).forEach { list.addView(it) }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel?.overlayLiveData?.observe(viewLifecycleOwner, SwitchObserver(this, 1))
        loadRecommendations()
    }

    /** Lists the cart's replacements, each picked with a tap; with none, the overlay says so and offers a refresh. */
    fun loadRecommendations() {
        val model = viewModel ?: return
        val dishes = model.repo.cartRepo.lastResponse?.recommendations.orEmpty()
        dishList.removeAllViews()
        dishes.forEach { dish ->
            dishList.addView(TextView(dishList.context).apply {
                text = "${dish.name} ${dish.price}"
                setOnClickListener {
                    if (!dish.groups.isNullOrEmpty()) return@setOnClickListener customise(dish, model.repo.recommendationCartRepo)
                    val item = OrderItem().apply { item_id = dish.id; item_name = dish.name }
                    model.repo.recommendationCartRepo.addItem(item, 1)
                    isRecommendationChanged = true
                }
            })
        }
        model.overlayLiveData.value = if (dishes.isEmpty()) NitroOverlayData().apply { overlayType = 1 } else null
    }

    /** A replacement with customisations: its page opens in the sheet's place, and what it adds waits in the sheet's cart to be merged. */
    private fun customise(dish: MenuItemResponse, repo: CartRepoImpl) {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (fragmentManager.findFragmentByTag(EDVFragment.TAG) != null) return
                fragmentManager.removeOnBackStackChangedListener(this)
                isRecommendationChanged = repo.selectedItems.isNotEmpty()
                dialog?.show()
            }
        })
        dialog?.hide()
        (requireActivity() as MenuCartActivity).openCustomisation(MenuItemData(dish.id, dish.name, dish.price, description = dish.description, groups = dish.groups), repo)
    }

    companion object {
        const val TAG = "CartOosRecommendationFragment"
    }
}
