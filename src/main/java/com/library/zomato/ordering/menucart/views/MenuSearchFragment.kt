package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.exoplayer2.TaskDispatcher
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.menucart.helpers.MenuRvListHelper
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.menucart.viewmodels.MenuCartInteractions
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The search page over the menu: the query typed (starting from the one it opens with) lists the menu's dishes whose
 * names hold it, each added to the cart with a tap as on the menu; its close button closes it.
 */
class MenuSearchFragment : DialogFragment(), MenuItemViewHolder.MenuItemCallbacks {
    var viewModel: ViewModel? = null

    companion object {
        const val TAG = "MenuSearchFragment"
    }

    /** The search over [menu]'s dishes: whether its field shows, and the dishes matching the query. */
    class ViewModel(private val menu: MenuCartInteractions) {
        val searchVisible = MutableLiveData<Boolean>()
        val results = MutableLiveData<List<UniversalRvData>>()

        fun setSearchVisible(visible: Boolean) {
            searchVisible.value = visible
        }

        /** The menu's dishes whose names hold [query] (case aside); none for a blank query. */
        fun search(query: String) {
            results.value = if (query.isBlank()) emptyList() else menu.items.filter { (it as? MenuItemData)?.name?.contains(query.trim(), true) == true }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menuPage = parentFragment as MenuFragment
        val model = ViewModel(menuPage.interactions!!)
        viewModel = model
        val context = requireContext()
        val input = EditText(context).apply {
            id = R.id.menu_search_input
            hint = menuPage.interactions?.searchHint ?: getString(R.string.menu_search)
            visibility = View.GONE
        }
        // The results are rendered as the menu's own rows; a tapped one is added here.
        val results = UniversalAdapter(menuPage.interaction?.let { MenuRvListHelper.buildRvItems(this, it, true) }.orEmpty())
        val list = RecyclerView(context).apply {
            id = R.id.menu_search_results
            layoutManager = LinearLayoutManager(context)
            adapter = results
        }
        val close = TextView(context).apply {
            id = R.id.menu_search_close_button
            setText(R.string.menu_search_close)
            setOnClickListener(MultiTargetClickListener(this@MenuSearchFragment, 13))
        }
        model.searchVisible.observe(this) { visible ->
            input.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) input.requestFocus()
        }
        model.results.observe(this) { results.setData(it) }
        input.doAfterTextChanged { model.search(it?.toString().orEmpty()) }
        input.setText(arguments?.getString("query"))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(list)
            addView(close)
            post(ActionRunnable(this@MenuSearchFragment, 2))
        }
    }

    /** A dish tapped in the results goes into the cart as on the menu; the dishes recommended with it are offered in a sheet over the search. */
    override fun onMenuItemImageClicked(item: MenuItemData, position: Int, openFullScreen: Boolean) {
        val menuPage = parentFragment as MenuFragment
        menuPage.interaction?.onAddItem(item)
        val addOns = menuPage.interactions?.items.orEmpty().filterIsInstance<MenuItemData>().filter { it.id in item.addOns.orEmpty() }
        if (addOns.isNotEmpty()) view?.post(TaskDispatcher(25, this, OpenAddOnRecommendationModel(item, addOns)))
    }
}
