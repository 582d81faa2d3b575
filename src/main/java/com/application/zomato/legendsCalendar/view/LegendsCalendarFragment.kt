/*
 * Builds the calendar page from its layout. onViewCreated looks up the views, colours the toolbar,
 * sets a 100-span grid with four cell renderers and observes the view model's LiveData. Most
 * observers and listeners are helper classes built with this fragment and an index, and its views,
 * colours and app bar state are public fields. The month is fetched only on first creation.
 */
package com.application.zomato.legendsCalendar.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.brandreferral.view.SwitchingObserver
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.interactions.InsetAwareFragment
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/** The calendar page: a collapsing header over a grid of dates and events, with a loading/error overlay. */
class LegendsCalendarFragment : Fragment(), InsetAwareFragment {

    /**
     * Null until onViewCreated fills them; nothing here clears them when the view is destroyed.
     */
    var adapter: UniversalAdapter? = null
    var recyclerView: RecyclerView? = null
    var overlay: NitroOverlay? = null
    var appBarLayout: AppBarLayout? = null
    var toolbarView: View? = null
    var toolbarTitle: TextView? = null
    /** The page's background, in the month's colour. */
    var backgroundView1: View? = null
    var backgroundView2: View? = null
    var backgroundView3: View? = null
    var backgroundView4: View? = null
    var spanCount = 30
    /**
     * A Lazy rather than a delegated property, so readers call argbEvaluator.value, and the
     * evaluator is built on the first such read.
     */
    val argbEvaluator = lazy { ArgbEvaluator() }
    /**
     * Both toolbar colours are resolved in onViewCreated and stay 0 until then.
     */
    var expandedToolbarColor = 0
    var collapsedToolbarColor = 0
    var appBarState: AppBarStateChangeListener.State? = null
    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    lateinit var viewModel: LegendsCalendarViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_legends_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        expandedToolbarColor = ContextCompat.getColor(view.context, R.color.legends_expanded_toolbar)
        collapsedToolbarColor = ContextCompat.getColor(view.context, R.color.legends_collapsed_toolbar)
        recyclerView = view.findViewById(R.id.legends_recycler_view)
        overlay = view.findViewById(R.id.legends_overlay)
        appBarLayout = view.findViewById(R.id.legends_app_bar)
        toolbarView = view.findViewById(R.id.legends_toolbar)
        toolbarTitle = view.findViewById(R.id.legends_toolbar_title)
        backgroundView1 = view.findViewById(R.id.legends_background_1)
        backgroundView2 = view.findViewById(R.id.legends_background_2)
        backgroundView3 = view.findViewById(R.id.legends_background_3)
        backgroundView4 = view.findViewById(R.id.legends_background_4)
        toolbarView?.setBackgroundColor(expandedToolbarColor)

        // There is one renderer for each class the view model's toRvData produces. Header and
        // empty cells pass colour 0 and get no background; dates and events get their own colours.
        adapter = UniversalAdapter(listOf(
            CellRenderer(SnippetHeaderType4DataV2::class.java, 0) { it.title },
            CellRenderer(TextSnippetType16Data::class.java, R.color.legends_cell) { it.title },
            CellRenderer(EmptySnippetData::class.java, 0) { null },
            CellRenderer(V2ImageTextSnippetDataType1::class.java, R.color.legends_event) { it.title }
        ))
        // Each grid row has 100 spans, and LegendsSpanSizeLookup, given this fragment, sets how
        // many each item takes.
        recyclerView?.layoutManager = GridLayoutManager(view.context, 100).apply { spanSizeLookup = LegendsSpanSizeLookup(this@LegendsCalendarFragment) }
        recyclerView?.addItemDecoration(SpacingHelper(LegendsSpacingProvider(this)))
        recyclerView?.adapter = adapter
        appBarLayout?.addOnOffsetChangedListener(LegendsAppBarOffsetListener(this, 0))

        viewModel = ViewModelProvider(this).get(LegendsCalendarViewModel::class.java)
        // One observer class serves two LiveData, and the index picks which: 0 for the overlay, 1
        // for closing. LegendsPairOrToastObserver likewise takes 0 for rows and 1 for messages.
        viewModel.overlayLD.observe(viewLifecycleOwner, LegendsOverlayObserver(this, 0))
        viewModel.closePageLD.observe(viewLifecycleOwner, LegendsOverlayObserver(this, 1))
        viewModel.itemsLD.observe(viewLifecycleOwner, LegendsPairOrToastObserver(this, 0))
        viewModel.toastLD.observe(viewLifecycleOwner, LegendsPairOrToastObserver(this, 1))
        viewModel.bgColorLD.observe(viewLifecycleOwner, SwitchingObserver(this, 5))
        // A null title leaves the toolbar title as it was.
        viewModel.titleLD.observe(viewLifecycleOwner) { title -> title?.let { toolbarTitle?.text = it } }
        // The close button does not finish the page here; it sets closePageLD, and that LiveData's
        // observer does the closing.
        view.findViewById<View>(R.id.legends_close).setOnClickListener { viewModel.closePageLD.value = true }
        // After a configuration change, the retained view model re-delivers its last values, so
        // fetching again would reload the month.
        if (savedInstanceState == null) viewModel.fetch(arguments?.getString(ARG_MONTH))
    }

    /**
     * Shows or hides the app bar and the grid together; GONE also frees their space.
     */
    fun setContentVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        appBarLayout?.visibility = visibility
        recyclerView?.visibility = visibility
    }

    /** DARK draws dark status-bar icons over a light bar, LIGHT draws light ones. */
    @Suppress("DEPRECATION")
    fun setStatusBarTheme(theme: CurrentStatusBar) {
        // With no activity attached there is no window, so nothing changes.
        val decorView = activity?.window?.decorView ?: return
        // Only the light-status-bar flag changes; the other flags are kept. DARK ORs the flag in,
        // and any other theme ANDs with its inverse to clear it.
        decorView.systemUiVisibility = if (theme == CurrentStatusBar.DARK) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * The top inset becomes the toolbar's top padding, so its content sits below the status bar;
     * the other paddings are reset to 0.
     */
    override fun applyTopInset(inset: Int) {
        toolbarView?.setPadding(0, inset, 0, 0)
    }

    /** A plain text cell in the colour of its kind. */
    private class CellRenderer<D : UniversalRvData>(dataClass: Class<D>, private val colorRes: Int, private val text: (D) -> String?) :
        UniversalViewRenderer<D, RecyclerView.ViewHolder>(dataClass) {
        /**
         * Each cell is a TextView at least 40dp tall, converted by density: at density 2.5 that is
         * 100px. A colorRes of 0 skips the background.
         */
        override fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            minHeight = (40 * parent.resources.displayMetrics.density).toInt()
            if (colorRes != 0) setBackgroundColor(ContextCompat.getColor(parent.context, colorRes))
        }) {}

        /**
         * The empty cell's lambda returns null, so that cell shows no text.
         */
        override fun bindView(item: D, holder: RecyclerView.ViewHolder) {
            (holder.itemView as TextView).text = text(item)
        }
    }

    companion object {
        const val ARG_MONTH = "month"
    }
}
