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
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.utils.Utils

/** The search suggestions page: suggestions for what the host's search bar holds; a suggestion's link opens from here. */
class AutoSuggestionV14Fragment : Fragment() {
    /** The page holding the search bar. */
    interface AutoSuggestionHost {
        fun getSearchBar(): EditText?
    }

    var viewModel: AutoSuggestViewModel? = null
    val autoSuggestionHost: AutoSuggestionHost? get() = (parentFragment ?: activity) as? AutoSuggestionHost
    lateinit var searchRecyclerView: RecyclerView
    var adapter: UniversalAdapter? = null
    private var shimmer: View? = null
    private var errorView: View? = null
    /** The first suggestion of the results shown last. */
    var firstResult: UniversalRvData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        shimmer = ProgressBar(inflater.context).apply { visibility = View.GONE }.also { page.addView(it) }
        errorView = TextView(inflater.context).apply { setText(R.string.error_try_again); visibility = View.GONE }.also { page.addView(it) }
        adapter = UniversalAdapter()
        searchRecyclerView = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AutoSuggestionV14Fragment.adapter
        }.also { page.addView(it) }
        return page
    }

    fun openDeeplink(deeplink: String, secondaryClickActions: List<ActionItemData>?, postbackParams: String?) {
        val context = context ?: return
        Utils.openDeeplink(context, deeplink, null)
    }

    fun showLoader() = setShimmerVisibility(true)

    fun hideLoader() = setShimmerVisibility(false)

    fun setShimmerVisibility(visible: Boolean) {
        shimmer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showErrorState() {
        setShimmerVisibility(false)
        errorView?.visibility = View.VISIBLE
    }

    fun hideErrorState() {
        errorView?.visibility = View.GONE
    }

    fun onFirstResultLoaded(item: UniversalRvData) {
        setShimmerVisibility(false)
        firstResult = item
    }

    companion object {
        fun isQueryBlank(query: CharSequence): Boolean = query.isBlank()
    }
}
