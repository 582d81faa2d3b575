/*
 * Forwards a footer click's action id to the adapter's footerListener; nothing happens when that
 * listener is null.
 */
package com.application.zomato.tabbed.goout

import com.zomato.android.zcommons.recyclerview.BetterAdapter
import com.zomato.ui.android.footer.viewmodel.FooterVM

class FooterActionListener(val adapter: BrandingPagedAdapter<BetterAdapter.AdapterItem>) : FooterVM.FooterClickListener {
    override fun onFooterActionClicked(clickActionId: String?) {
        adapter.footerListener?.onFooterActionClicked(clickActionId)
    }
}
