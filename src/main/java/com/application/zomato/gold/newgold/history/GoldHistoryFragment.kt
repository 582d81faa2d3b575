/*
 * Shows the history rows in a vertical RecyclerView backed by adapter, with a NitroOverlay stacked
 * above it in the same FrameLayout. Rows arrive through the static onDataChanged, which replaces
 * everything the adapter holds.
 */
package com.application.zomato.gold.newgold.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The membership history page: its rows, as its view model hands them over. */
class GoldHistoryFragment : Fragment() {
    val adapter = UniversalAdapter()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var overlay: NitroOverlay

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        overlay = NitroOverlay(inflater.context)
        return FrameLayout(inflater.context).also { root ->
            root.addView(RecyclerView(inflater.context).also {
                it.layoutManager = LinearLayoutManager(inflater.context)
                it.adapter = adapter
            })
            root.addView(overlay)
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onDataChanged(fragment: GoldHistoryFragment, value: Any?) {
            // A value that is not a List, null included, clears the rows. The cast is unchecked,
            // so a list of other element types still passes through.
            fragment.adapter.setData(value as? List<UniversalRvData> ?: emptyList())
        }
    }
}
