/*
 * Extends the paged adapter with a footer row: view type 999 inflates the home footer layout bound
 * to a FooterVM. Footer clicks reach footerListener through a FooterActionListener that wraps this
 * adapter. Binding, item count and view types are inherited unchanged and marked final, so
 * subclasses cannot alter them.
 */
package com.application.zomato.tabbed.goout

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.ui.PagedAdapter
import com.zomato.android.zcommons.recyclerview.BetterAdapter
import com.zomato.ui.android.databinding.ItemHomeFooterBinding
import com.zomato.ui.android.footer.viewmodel.FooterVM
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder

open class BrandingPagedAdapter<ITEM_TYPE : BetterAdapter.AdapterItem>
@JvmOverloads constructor(
        val footerListener: FooterVM.FooterClickListener? = null
) : PagedAdapter() {

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        return super.onBindViewHolder(holder,position)
    }

    override fun createHolder(parent: RecyclerView, viewType: Int): BindingViewHolder {
        // Any view type other than 999 gets a holder over an empty View with no binding or view
        // model.
        return when (viewType) {
            // footer view type
            999 -> {
                val binding = DataBindingUtil.inflate<ItemHomeFooterBinding>(LayoutInflater
                        .from(parent.getContext()), R.layout.item_home_footer, parent, false, null)
                binding.setViewModel(FooterVM(FooterActionListener(this as BrandingPagedAdapter<BetterAdapter.AdapterItem>)))
                BindingViewHolder(binding, binding.mViewModel)
            }
            else -> BindingViewHolder(View(parent.context), null, null)
        }
    }

    final override fun getItemCount(): Int = super.getItemCount()

    final override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

}
