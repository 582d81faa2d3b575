/*
 * Builds the suggestions page in code as a vertical column of a loader, an error text and a list,
 * then finds the search bar through the nearest host and reloads suggestions on each edit of it.
 * The text watcher is added in onViewCreated and removed in onDestroyView, so the bar calls in
 * only while this page has a view. Results come from the view model's suggestionsLD, tied to the
 * view's lifecycle. The public loader, error and first-result methods keep the page's visible
 * state in step: an error empties the list and hides the loader, and a first result hides the
 * loader.
 */
package com.library.zomato.ordering.searchv14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.menucart.views.LiveDataObserver
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetType30Interaction
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.utils.Utils

/** The search suggestions page: suggestions for what the host's search bar holds (again as it changes); a suggestion's link opens from here. */
class AutoSuggestionV14Fragment : Fragment() {
    /** The page holding the search bar. */
    interface AutoSuggestionHost {
        /**
         * Null when the host has no bar yet, in which case no watcher is added and no suggestions
         * load.
         */
        fun getSearchBar(): EditText?
    }

    /**
     * Set in onViewCreated; before that, loadSuggestions reaches no view model and loads nothing.
     */
    var viewModel: AutoSuggestViewModel? = null
    /** The nearest page above this one (a parent fragment or the activity) that holds the search bar. */
    val autoSuggestionHost: AutoSuggestionHost?
        get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<AutoSuggestionHost>().firstOrNull() ?: activity as? AutoSuggestionHost
    private val queryWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Every edit, including one that empties the bar, calls loadSuggestions, so each change
        // makes its own request or clears the list.
        override fun afterTextChanged(s: android.text.Editable?) = loadSuggestions()
    }
    lateinit var searchRecyclerView: RecyclerView
    var adapter: UniversalAdapter? = null
    private var shimmer: View? = null
    private var errorView: View? = null
    /** The first suggestion of the results shown last. */
    var firstResult: UniversalRvData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(android.graphics.Color.WHITE) }
        // Starts hidden; only setShimmerVisibility shows or hides it.
        shimmer = ProgressBar(inflater.context).apply { visibility = View.GONE }.also { page.addView(it) }
        // Hidden until showErrorState; hideErrorState hides it again.
        errorView = TextView(inflater.context).apply { setText(R.string.error_try_again); visibility = View.GONE }.also { page.addView(it) }
        // A suggestion's tap runs its action.
        adapter = UniversalAdapter(listOf(ImageTextViewRendererType30(object : ImageTextSnippetType30Interaction {
            override fun onImageTextType30Click(data: ImageTextSnippetDataType30) {
                // Ignored while detached from an activity, because the action is resolved against
                // the activity.
                activity?.let { CrystalActionUtils.resolveActionItem(data.clickAction, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
            }
        })))
        searchRecyclerView = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@AutoSuggestionV14Fragment.adapter
        }.also { page.addView(it) }
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts across view
        // re-creations of this page.
        val model = ViewModelProvider(this).get(AutoSuggestViewModel::class.java).also { viewModel = it }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        model.suggestionsLD.observe(viewLifecycleOwner, LiveDataObserver(this, 10))
        // The host is looked up at this point; a host found later than this never gets the
        // watcher.
        autoSuggestionHost?.getSearchBar()?.addTextChangedListener(queryWatcher)
        // A restored view does not load at once; it waits for the next edit of the bar.
        if (savedInstanceState == null) loadSuggestions()
    }

    override fun onDestroyView() {
        // Removes the same watcher instance; the bar belongs to the host and may outlive this
        // view, so a watcher left on it would keep calling into a page without a view.
        autoSuggestionHost?.getSearchBar()?.removeTextChangedListener(queryWatcher)
        super.onDestroyView()
    }

    /** Suggestions for what the bar holds, in this page's tab (argument "tab"); a blank bar asks for none. */
    fun loadSuggestions() {
        // With no host or no bar, nothing changes: the list and firstResult keep what they had.
        val query = autoSuggestionHost?.getSearchBar()?.text?.toString() ?: return
        // For example, "pizza" loads suggestions for that query in this tab, while "" or "   "
        // empties the list and forgets the first result.
        if (!isQueryBlank(query)) viewModel?.load(query, arguments?.getString("tab"))
        else { adapter?.clearItems(); firstResult = null }
    }

    fun openDeeplink(deeplink: String, secondaryClickActions: List<ActionItemData>?, postbackParams: String?) {
        // Detached from any context, the link is dropped.
        val context = context ?: return
        Utils.openDeeplink(context, deeplink, null)
    }

    fun showLoader() = setShimmerVisibility(true)

    fun hideLoader() = setShimmerVisibility(false)

    fun setShimmerVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden loader takes no space above the list.
        shimmer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The error takes the place of the earlier query's suggestions. */
    fun showErrorState() {
        setShimmerVisibility(false)
        adapter?.clearItems()
        // Stays visible until hideErrorState is called; loading new suggestions alone does not
        // hide it.
        errorView?.visibility = View.VISIBLE
    }

    fun hideErrorState() {
        errorView?.visibility = View.GONE
    }

    fun onFirstResultLoaded(item: UniversalRvData) {
        setShimmerVisibility(false)
        // Replaces whatever the last load set, so firstResult always refers to the newest results.
        firstResult = item
    }

    companion object {
        /**
         * Whitespace-only text counts as blank.
         */
        fun isQueryBlank(query: CharSequence): Boolean = query.isBlank()
    }
}
