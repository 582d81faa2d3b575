package com.zomato.dining.search.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.zomatoPayV3.data.ZomatoPayV3HeaderData
import com.library.zomato.ordering.order.ordersummary.ClickDispatchListener
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.viewmodel.DiningSearchViewModel
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/** The home's dining page: tabs, each with its own filters, and the pay-bill entry. */
class DiningSearchV14Fragment : Fragment() {

    var isDefaultFilter = true
    private lateinit var viewModel: DiningSearchViewModel
    private var filterAdapter: DiningFilterAdapter? = null
    private lateinit var tabsContainer: LinearLayout

    fun getViewModel(): DiningSearchViewModel = viewModel

    fun getFilterAdapter(): DiningFilterAdapter? = filterAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dining_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(DiningSearchViewModel::class.java)
        tabsContainer = view.findViewById(R.id.dining_tabs)
        viewModel.tabs.forEachIndexed { index, title ->
            tabsContainer.addView(TextView(context).apply {
                text = title
                setPadding(24, 16, 24, 16)
                setOnClickListener { onTabClicked(index) }
            })
        }
        filterAdapter = DiningFilterAdapter(viewModel.filters, { it in viewModel.filtersOf(viewModel.selectedTab) }) {
            val applied = viewModel.filtersOf(viewModel.selectedTab)
            if (!applied.remove(it)) applied.add(it)
            view.post(RetainTabWithFilterRefresh(this, true, applied.isNotEmpty(), null, true))
        }
        view.findViewById<RecyclerView>(R.id.dining_filters).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }
        val pageTitle = view.findViewById<TextView>(R.id.dining_page_title)
        viewModel.pageLD.observe(viewLifecycleOwner) { pageTitle.text = it }
        view.findViewById<View>(R.id.dining_pay_bill).setOnClickListener(
            ClickDispatchListener(26, this, payBillAction(requireContext(), null)))
        view.findViewById<TextView>(R.id.dining_restaurant).setOnClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.dining_res_page_container, ResPageV2Fragment.newInstance(RESTAURANT_ID, (it as TextView).text.toString()))
                .addToBackStack(null)
                .commit()
        }
        view.post(RetainTabWithFilterRefresh(this, savedInstanceState != null, false, null, false))
    }

    private fun onTabClicked(index: Int) {
        viewModel.selectedTab = index
        val isFiltered = viewModel.filtersOf(index).isNotEmpty()
        view?.post(RetainTabWithFilterRefresh(this, true, isFiltered, null, false))
    }

    fun onTabRetained() = showSelectedTab()

    fun onTabRetainFailed() = showSelectedTab()

    private fun showSelectedTab() {
        for (i in 0 until tabsContainer.childCount) {
            tabsContainer.getChildAt(i).isSelected = i == viewModel.selectedTab
        }
    }

    fun refreshFromFilter() = viewModel.refresh(true)

    fun refreshPage() = viewModel.refresh(false)

    companion object {
        /** The restaurant the page lists. */
        const val RESTAURANT_ID = "4"

        /** The action that opens the pay cart for a restaurant bill ([resId] null: from the search page). */
        fun payBillAction(context: Context, resId: String?): ActionItemData {
            val map = hashMapOf("source" to if (resId == null) "dining_search" else "res_page", "max_amount" to "100000")
            resId?.let { map["res_id"] = it }
            val initModel = ZomatoPayV3InitModel(map, ZomatoPayV3HeaderData(TextData(context.getString(R.string.pay_bill)),
                TextData(context.getString(R.string.pay_bill_subtitle)), TextData(context.getString(R.string.pay_bill)), null))
            return ActionItemData(DiningClickActionHandler.OPEN_ZOMATO_PAY_V3_CART, initModel)
        }
    }
}
