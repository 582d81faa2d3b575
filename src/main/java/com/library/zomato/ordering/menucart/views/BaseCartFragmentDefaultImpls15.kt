/*
 * Passes animated image-text snippet data, possibly null, to bindAnimatedHeader along with the
 * view returned by animatedHeaderView().
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.organisms.snippets.headers.AnimatedImageTextSnippetDataType1

class BaseCartFragmentDefaultImpls15(private val fragment: BaseCartFragment) : (AnimatedImageTextSnippetDataType1?) -> Unit {
    override fun invoke(p1: AnimatedImageTextSnippetDataType1?): Unit =
        fragment.bindAnimatedHeader(fragment.animatedHeaderView(), p1)
}
