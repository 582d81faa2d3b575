/*
 * Passes HeaderSnippetDataType7 data, possibly null, to bindPageHeader together with the
 * fragment's pageHeader view.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7

class BaseCartFragmentDefaultImpls14(private val fragment: BaseCartFragment) : (HeaderSnippetDataType7?) -> Unit {
    override fun invoke(p1: HeaderSnippetDataType7?): Unit = fragment.bindPageHeader(fragment.pageHeader, p1)
}
