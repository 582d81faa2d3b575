package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row and the binding and view model it shows, if any. */
class BindingViewHolder(itemView: View, val binding: ViewDataBinding?, val viewModel: Any?) :
    RecyclerView.ViewHolder(itemView) {

    constructor(binding: ViewDataBinding, viewModel: Any?) : this(binding.root, binding, viewModel)
}
