/*
 * Shows one tab of a show's bottom sheet, built from the tab object that newInstance serialises
 * into the fragment's arguments. onCreateView builds a column of title, season buttons and episode
 * list in code, and onViewCreated fills it. A tab with no season list shows its own snippets;
 * otherwise it gets one button per season and the active season's episodes. showSeason restyles
 * the buttons and refills the episodes, and each drawn episode reports an impression and its
 * clicks through callback.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20

/** One tab of a show's sheet: its title, its seasons as buttons (a tap switches the season shown, drawn bold and the others faded) and the episodes. */
class TvShowDetailTabFragment : Fragment() {
    interface TvShowDetailTabCallback {
        fun onVideoSnippetImpression(data: ImageTextSnippetDataType20?)
        fun onVideoSnippetClicked(data: ImageTextSnippetDataType20?)
    }

    var callback: TvShowDetailTabCallback? = null
    lateinit var titleView: TextView
    lateinit var seasonsRow: LinearLayout
    lateinit var episodesList: LinearLayout

    /**
     * Read again from the arguments on every access, so it needs the bundle that newInstance sets;
     * without it requireArguments throws.
     */
    private val tab get() = requireArguments().getSerializable(ARG_TAB) as TvShowDetailsBottomSheetTab

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        titleView = TextView(inflater.context).apply { textSize = 18f }
        seasonsRow = LinearLayout(inflater.context)
        episodesList = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(seasonsRow)
            addView(episodesList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleView.text = tab.title?.text
        // Hidden when the title is null or empty, so it takes no space.
        titleView.visibility = if (tab.title?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        val seasons = tab.seasons
        // An empty season list is not this case: it draws no buttons and shows season 0, which
        // getOrNull turns into an empty episode list.
        if (seasons == null) {
            showSnippets(tab.snippets)
            return
        }
        seasons.forEachIndexed { index, season ->
            seasonsRow.addView(Button(view.context).apply {
                text = season.title?.text
                setOnClickListener { showSeason(index) }
            })
        }
        // With no activeSeasonIndex the first season is shown. For example, three seasons and a
        // null index give button 0 bold at full alpha and buttons 1 and 2 faded to 0.6.
        showSeason(tab.activeSeasonIndex ?: 0)
    }

    fun showSeason(index: Int) {
        // Button indexes match season indexes because the buttons were added in list order. An
        // index past the end leaves every button faded and the episode list empty.
        for (i in 0 until seasonsRow.childCount) (seasonsRow.getChildAt(i) as Button).let {
            it.isSelected = i == index
            it.setTypeface(null, if (i == index) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            it.alpha = if (i == index) 1f else 0.6f
        }
        showSnippets(tab.seasons?.getOrNull(index)?.snippets)
    }

    private fun showSnippets(snippets: List<TvShowDetailSnippet>?) {
        // Cleared first, so switching seasons replaces the episodes instead of appending to them.
        episodesList.removeAllViews()
        snippets?.forEach { snippet ->
            val data = snippet.snippetData ?: return@forEach
            episodesList.addView(TextView(requireContext()).apply {
                text = data.title?.text
                setOnClickListener { callback?.onVideoSnippetClicked(data) }
            })
            // Reported each time an episode is drawn, so going back to a season reports its
            // episodes again. With no callback set, nothing is reported or handled on click.
            callback?.onVideoSnippetImpression(data)
        }
    }

    companion object {
        private const val ARG_TAB = "tab"

        fun newInstance(tab: TvShowDetailsBottomSheetTab, callback: TvShowDetailTabCallback) = TvShowDetailTabFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_TAB, tab) }
            // callback is kept only on this instance, not in the arguments, so a fragment the
            // system recreates has it null until it is set again.
            this.callback = callback
        }
    }
}
