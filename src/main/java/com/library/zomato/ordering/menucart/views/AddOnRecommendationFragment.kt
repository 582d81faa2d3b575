/*
 * Builds a bottom sheet entirely in code. onCreateView makes a fresh summary view model, a list of
 * the model's add-ons, a footer and a checkout button, and stacks them in one column. Each tapped
 * row reports the add to the current menu fragment, then bumps that item in the sheet's own
 * repository and rewrites the footer from it. The button's label and enabled state arrive only
 * through the view model's buttonLive stream. The model must be set before the view is created, as
 * newInstance does, because the rows and the title are read from it then.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.exoplayer2.scheduler.b_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationViewModel
import com.library.zomato.ordering.menucart.viewmodels.CartSummaryViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/**
 * The add-ons recommended with a dish just added: a tapped one goes into the cart and is counted in the sheet's own
 * summary; its checkout button ([MultiTargetClickListener] 7) runs [onDismissCallback] (by default the search over the
 * menu closes and the cart opens) as it closes.
 */
class AddOnRecommendationFragment : BottomSheetDialogFragment() {
    var hasSelection = false
    var viewModel: AddOnRecommendationViewModel? = null
    var onDismissCallback: (() -> Unit)? = null
    var model: OpenAddOnRecommendationModel? = null
    /** The list of add-ons (in a grid or a column), its adapter, and the views under it. */
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    var footerView: android.view.View? = null
    var bottomContainer: android.view.View? = null

    /**
     * With the LinearLayoutManager that onCreateView installs, this is false; it is also false
     * while recyclerView is still null.
     */
    fun isGridLayout(): Boolean = recyclerView?.layoutManager is androidx.recyclerview.widget.GridLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The host must be a MenuCartActivity, or this cast throws.
        val menuActivity = requireActivity() as MenuCartActivity
        // This is a new CartRepoImpl for the activity's resId, a separate instance from
        // menuActivity.cartRepo, so the footer counts only what this sheet's repository holds.
        val summary = CartSummaryViewModel(CartRepoImpl(menuActivity.cartRepo.resId))
        val vm = AddOnRecommendationViewModel(summary).also { viewModel = it }
        val footer = TextView(context).apply { id = R.id.add_on_summary }
        val rows = UniversalAdapter(listOf(object : UniversalViewRenderer<MenuItemData, RecyclerView.ViewHolder>(MenuItemData::class.java) {
            override fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun bindView(item: MenuItemData, holder: RecyclerView.ViewHolder) {
                (holder.itemView as TextView).text = "${item.name} ${item.price}"
                holder.itemView.setOnClickListener {
                    // The menu fragment is told first; this step is skipped when there is no
                    // current menu fragment or it has no interaction.
                    menuActivity.currentMenuFragment()?.interaction?.onAddItem(item)
                    // The cart's first entry for this id is reused; with none, a new OrderItem
                    // carrying only the id and name is added.
                    val picked = summary.itemMap[item.id]?.firstOrNull() ?: OrderItem().apply { item_id = item.id; item_name = item.name }
                    // The entry is added again with one more than its quantity, so an entry
                    // already at 2 is written with 3.
                    summary.repository.addItem(picked, picked.quantity + 1)
                    // The cost uses picked.quantity as it reads after the addItem call.
                    picked.total_cost = item.price * picked.quantity
                    footer.text = getString(R.string.add_on_summary, summary.itemCount(), summary.repository.getDiscountedSubtotal(summary.itemMap))
                }
            }
        })).apply { setItems(model?.addOns.orEmpty(), false) }
        adapter = rows
        recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = rows }
        footerView = footer
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        val button = TextView(context).apply {
            id = R.id.add_on_checkout
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.color.cart_button_background)
            setTextColor(resources.getColor(R.color.cart_button_text, null))
            setOnClickListener(MultiTargetClickListener(this@AddOnRecommendationFragment, 7))
        }
        // Observed with the fragment as owner, so updates apply while it is started; each pair
        // sets the text and the enabled state together.
        vm.buttonLive.observe(this) { (text, enabled) -> button.text = text; button.isEnabled = enabled }
        vm.buttonLive.value = getString(R.string.add_on_checkout) to true
        // The default is used only when no callback was assigned before the view is created.
        if (onDismissCallback == null) onDismissCallback = {
            (parentFragment as? MenuSearchFragment)?.let { MultiTargetClickListener(it, 13).onClick(null) }
            menuActivity.openCart()
        }
        bottomContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; addView(footer); addView(button) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // The title takes the model item's name, which is null when no model was set.
            addView(TextView(context).apply { text = getString(R.string.add_on_title, model?.item?.name) })
            addView(recyclerView)
            addView(bottomContainer)
            // Once laid out, the list keeps clear of the summary and button under it.
            post(b_2(this@AddOnRecommendationFragment, 18))
        }
    }

    companion object {
        /**
         * The model is assigned before the fragment is shown, so onCreateView can read its add-ons
         * and its dish.
         */
        fun newInstance(model: OpenAddOnRecommendationModel) = AddOnRecommendationFragment().also { it.model = model }
    }
}
