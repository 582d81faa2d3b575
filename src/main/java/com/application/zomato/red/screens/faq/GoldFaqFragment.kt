/*
 * Builds the membership FAQ page in code: a scrolling vertical list of text rows, with a pill
 * container pinned over its bottom centre. It observes GoldFaqViewModel's live data with the
 * view's lifecycle, rebuilding the rows on each items value and painting the background colour.
 * The title and pill are handed to observers made elsewhere. It starts a load only when items has
 * no value yet, so a re-created view reuses data already fetched.
 */
package com.application.zomato.red.screens.faq

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.camera.camera2.internal.y
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.brandreferral.view.SwitchingObserver
import com.application.zomato.faq.helpers.GenericFaqListDeserializer
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.floatingwidget.ZFloatingPillWidget

/** The membership FAQ page, with a floating pill over it when the server sends one. */
class GoldFaqFragment : Fragment() {
    /** The page's host, told the page's title. */
    interface Listener {
        fun onPageTitleReceived(title: String?)
    }

    /**
     * Set by the host after the fragment is added; it stays null until then.
     */
    var listener: Listener? = null
    var floatingPillContainer: View? = null
    var floatingPillView: ZFloatingPillWidget? = null
    /** The page's rows: one per question or text the server sends. */
    var listView: LinearLayout? = null
        private set

    /**
     * The views are kept in fields so that showItems and the observers can reach them, and each
     * call replaces them with new ones.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pill = ZFloatingPillWidget(inflater.context)
        floatingPillView = pill
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        listView = list
        val pillContainer = FrameLayout(inflater.context).apply { addView(pill) }
        floatingPillContainer = pillContainer
        return FrameLayout(inflater.context).also {
            it.addView(ScrollView(inflater.context).apply { addView(list) })
            // Added after the scroll view, so the FrameLayout draws the pill above the list,
            // PADDING pixels up from the bottom edge.
            it.addView(pillContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = PADDING })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(GoldFaqViewModel::class.java)
        // Observing through viewLifecycleOwner detaches these observers when the view is
        // destroyed, and the next view attaches its own.
        viewModel.items.observe(viewLifecycleOwner) { showItems(it as List<*>?) }
        // A colour that resolves to null leaves the background as it was.
        viewModel.bgColor.observe(viewLifecycleOwner) { color ->
            ViewUtils2.resolveColor(view.context, color as ColorData?)?.let { view.setBackgroundColor(it) }
        }
        viewModel.pageTitle.observe(viewLifecycleOwner, SwitchingObserver(this, 11))
        viewModel.floatingPill.observe(viewLifecycleOwner, y(this, 8))
        // load() sets a loading value at once, so items is non-null from then on; a re-created
        // view therefore skips this call and keeps the earlier data.
        if (viewModel.items.value == null) viewModel.load()
    }

    /** A row per question (accordion) or text; the other rows the mapping makes carry no text of their own. */
    private fun showItems(items: List<*>?) {
        // Before onCreateView the list is null and nothing is drawn.
        val list = listView ?: return
        list.removeAllViews()
        // Each emission replaces all rows, and a null list leaves the page empty. Items with no
        // text are skipped; for example, [accordion "Q1", other row, text "Hi"] gives two rows.
        items.orEmpty().forEach { item ->
            val text = when (item) {
                is GenericFaqListDeserializer.AccordionSnippetData -> item.title?.text
                is ZTextRvData -> item.zTextData?.text
                else -> null
            } ?: return@forEach
            // The padding is in raw pixels, not dp.
            list.addView(TextView(requireContext()).apply {
                this.text = text
                setPadding(PADDING, PADDING, PADDING, PADDING)
            })
        }
    }

    companion object {
        /**
         * Raw pixels, used for each row's padding and for the pill's bottom margin.
         */
        private const val PADDING = 32
    }
}
