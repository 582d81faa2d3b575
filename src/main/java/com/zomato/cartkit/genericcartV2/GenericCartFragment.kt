package com.zomato.cartkit.genericcartV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The generic cart: a list of cart rows, padded at the bottom above the cart's footer. */
class GenericCartFragment : Fragment() {
    var binding: Binding? = null
    val sidePadding = 0
    val bottomPadding = 0
    val bottomExtraPadding = 0
    /** The adapter of the cart's list, while the list is shown. */
    val adapter: RecyclerView.Adapter<*>? get() = binding?.cartRecyclerView?.adapter

    class Binding(val cartRecyclerView: RecyclerView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }
        binding = Binding(recyclerView)
        return recyclerView
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
