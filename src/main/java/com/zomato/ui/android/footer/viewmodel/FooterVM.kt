package com.zomato.ui.android.footer.viewmodel

/** The home's branding footer; a tap on one of its links goes to the listener with the link's id. */
class FooterVM(val footerClickListener: FooterClickListener?) {

    interface FooterClickListener {
        fun onFooterActionClicked(clickActionId: String?)
    }

    fun onFooterActionClicked(clickActionId: String?) {
        footerClickListener?.onFooterActionClicked(clickActionId)
    }
}
