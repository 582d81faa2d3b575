/*
 * Lays out an item's customisation page in code and keeps it in step with the dish view's view
 * model. The page is a vertical column with the list on top, then the error text, then the add
 * button. The list's rows come from the view model's rows. Three renderers, one per row data
 * class, build the header, option and add-ons rows, and their taps come back here through the
 * holder listener methods. Those methods forward each tap to the view model, whose observed rows,
 * price and error text then redraw the page. Every access to the view model reads it through the
 * parent dish view again, so that parent must be in place whenever a tap or refresh arrives.
 */
package com.library.zomato.ordering.menucart.views

import android.graphics.Rect
import com.google.firebase.firestore.util.e_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.ClickActionDispatcher
import com.application.zomato.faq.views.MultiActionClickListener
import com.application.zomato.login.OnClickDispatcher
import com.library.zomato.ordering.healthy.viewmodel.HealthyCustomizationViewModel
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplate1Data
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.AddOnsCollapsibleVH
import com.library.zomato.ordering.menucart.rv.viewholders.CustomisationGroupViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomizationViewModel
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/**
 * An item's customisation page, inside the full-page dish view ([EDVFragment]) that holds its view model: the item's header,
 * the groups' options (a tap picks one), the add-ons rows, the error text that tells what is still to be chosen, and the
 * add button with the price. A healthy item's page (customisationType "healthy") can start over.
 */
open class MenuCustomizationFragment : Fragment(), MenuCustomisationHeaderViewHolder.Listener, CustomisationGroupViewHolder.Interaction,
    AddOnsCollapsibleVH.Listener {
    /**
     * Set in onCreateView; reading it through getErrorTextView before then throws, since it is
     * lateinit.
     */
    private lateinit var errorTextView: TextView
    private lateinit var recyclerView: RecyclerView
    /** The item whose cooking instruction row the list scrolls to once the keyboard is up; this page lists no such rows, so it stays empty and nothing scrolls. */
    var pendingScrollTarget = ""
    /**
     * The parent must be an EDVFragment holding a non-null view model, or this getter throws.
     * onViewCreated checks for null itself, but taps, refresh and the add button go through here.
     */
    private val viewModel: MenuCustomizationViewModel get() = (parentFragment as EDVFragment).viewModel!!
    /**
     * One adapter lives as long as the fragment and is attached to each new list in onCreateView;
     * each row is drawn by the renderer whose data class matches it.
     */
    private val adapter = UniversalAdapter(listOf(
        object : UniversalViewRenderer<MenuCustomisationHeaderData, MenuCustomisationHeaderViewHolder>(MenuCustomisationHeaderData::class.java) {
            override fun createViewHolder(parent: ViewGroup): MenuCustomisationHeaderViewHolder {
                // bindView reads the children by index (0 title, 1 subtitle, 2 expand button), so
                // this order must not change.
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
                val subtitle = TextView(parent.context)
                listOf(TextView(parent.context), subtitle, ZButton(parent.context)).forEach { row.addView(it) }
                return MenuCustomisationHeaderViewHolder(row, subtitle, this@MenuCustomizationFragment)
            }

            override fun bindView(item: MenuCustomisationHeaderData, holder: MenuCustomisationHeaderViewHolder) {
                val row = holder.itemView as LinearLayout
                (row.getChildAt(0) as TextView).text = item.title
                holder.bindAdditionalData(item, false)
                val expand = row.getChildAt(2) as ZButton
                // With no additionalData there is nothing to expand, so the button is hidden,
                // though it is still bound below.
                expand.visibility = if (item.additionalData == null) View.GONE else View.VISIBLE
                holder.updateExpandButton(item, expand)
                expand.setOnClickListener(ClickActionDispatcher(item, 8, holder, expand))
                row.setOnClickListener(ViewClickDispatcher(0, holder, item))
            }
        },
        object : UniversalViewRenderer<MenuCustomisationGroupTemplate1Data, CustomisationGroupViewHolder>(MenuCustomisationGroupTemplate1Data::class.java) {
            override fun createViewHolder(parent: ViewGroup) = CustomisationGroupViewHolder(TextView(parent.context), this@MenuCustomizationFragment)

            override fun bindView(item: MenuCustomisationGroupTemplate1Data, holder: CustomisationGroupViewHolder) {
                (holder.itemView as TextView).text = "${item.name} +${item.price}"
                holder.itemView.isSelected = item.isSelected
                // Only an explicit false dims the row to half opacity; a null isEnabled draws it
                // fully, as if enabled.
                holder.itemView.alpha = if (item.isEnabled == false) 0.5f else 1f
                holder.itemView.setOnClickListener(MultiActionClickListener(15, item, holder))
            }
        },
        object : UniversalViewRenderer<AddOnsCollapsibleData, AddOnsCollapsibleVH>(AddOnsCollapsibleData::class.java) {
            override fun createViewHolder(parent: ViewGroup) = AddOnsCollapsibleVH(TextView(parent.context), this@MenuCustomizationFragment)

            override fun bindView(item: AddOnsCollapsibleData, holder: AddOnsCollapsibleVH) {
                (holder.itemView as TextView).text = "${item.title} ${if (item.isExpanded) "▴" else "▾"}"
                holder.itemView.setOnClickListener(OnClickDispatcher(26, holder, item))
            }
        },
    ))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Height 0 with weight 1 lets the list take whatever height the error text and add button
        // leave.
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        recyclerView = RecyclerView(inflater.context).apply {
            id = R.id.customisation_list
            layoutManager = LinearLayoutManager(context)
            adapter = this@MenuCustomizationFragment.adapter
        }
        errorTextView = TextView(inflater.context)
        val addButton = TextView(inflater.context).apply {
            id = R.id.customisation_add
            // addToCart's result decides the close: on true the dish view closes, and on false the
            // page stays open.
            setOnClickListener { if (viewModel.addToCart()) (parentFragment as EDVFragment).close() }
        }
        page.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        page.addView(errorTextView)
        page.addView(addButton)
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restored in a recreated dish view, which has no item: that page is closing.
        val viewModel = (parentFragment as EDVFragment).viewModel ?: return
        // The keyboard rising over the page pads the list and the add button by its overlap (e_2 kind 12), once per rise.
        var keyboardUp = false
        (activity as? MenuCartActivity)?.keyboardHeight?.observe(viewLifecycleOwner) { keyboard ->
            if (keyboard > 0 && !keyboardUp) view.post(e_2(12, this, Rect(0, 0, view.rootView.width, view.rootView.height - keyboard)))
            // Updated after the check, so padding is posted only when the height goes from 0 to
            // positive. Heights 0, 300, 320 post once, at 300, and a later 0 then 280 posts again.
            keyboardUp = keyboard > 0
        }
        // Each emission replaces the list's whole data.
        viewModel.rows.observe(viewLifecycleOwner) { adapter.setData(it) }
        // The add button is looked up by id on every price change, and the price is passed into
        // its string resource as text.
        viewModel.price.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.customisation_add).text = getString(R.string.customisation_add, it.toString()) }
        viewModel.errorText.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
        // Inserted at index 0, so the start over row sits above the list; no other
        // customisationType gets it.
        if (viewModel.item.customisationType == "healthy") (view as LinearLayout).addView(TextView(view.context).apply {
            id = R.id.customisation_start_over
            setText(R.string.customisation_start_over)
            setOnClickListener(MultiTargetClickListener(HealthyCustomizationViewModel(this@MenuCustomizationFragment), 11))
        }, 0)
    }

    /** The page starts over from the options it opened with. */
    fun refresh() = viewModel.reset()

    /**
     * Like the accessors below, this needs onCreateView to have run first.
     */
    fun getErrorTextView(): TextView = errorTextView

    fun getData(): UniversalAdapter = adapter

    fun getRecyclerView(): RecyclerView = recyclerView

    /**
     * Returns the same list as getRecyclerView.
     */
    fun getContentLayout(): View = recyclerView

    /**
     * Throws when the fragment has no view.
     */
    fun getBottomContainer(): View = requireView().requireViewById(R.id.customisation_add)

    /** A tap on a header brings the list to it. */
    override fun onHeaderTapped(position: Int) {
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /**
     * A picked option goes to the view model, whose new rows then redraw the selection.
     */
    override fun onGroupClicked(data: MenuCustomisationGroupTemplate1Data) = viewModel.select(data)

    override fun onDisabledGroupClicked() = viewModel.onUnavailableOptionClicked()

    override fun onAddOnsCollapsibleClicked(position: Int, item: AddOnsCollapsibleData) = viewModel.toggleAddOns(item)
}
