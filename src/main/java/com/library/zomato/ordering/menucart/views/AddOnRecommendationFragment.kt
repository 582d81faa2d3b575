package com.library.zomato.ordering.menucart.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.viewmodels.AddOnRecommendationViewModel

/** The add-ons recommended before checkout; [onDismissCallback] runs as it closes from its button. */
class AddOnRecommendationFragment : BottomSheetDialogFragment() {
    var hasSelection = false
    var viewModel: AddOnRecommendationViewModel? = null
    var onDismissCallback: (() -> Unit)? = null
    /** The list of add-ons (in a grid or a column), its adapter, and the views under it. */
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    var footerView: android.view.View? = null
    var bottomContainer: android.view.View? = null

    fun isGridLayout(): Boolean = recyclerView?.layoutManager is androidx.recyclerview.widget.GridLayoutManager

    companion object {
        fun newInstance(model: com.library.zomato.ordering.data.OpenAddOnRecommendationModel) = AddOnRecommendationFragment()
    }
}
