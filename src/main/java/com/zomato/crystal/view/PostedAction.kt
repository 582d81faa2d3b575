package com.zomato.crystal.view

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ViewPagerBaseInteraction

/** An action posted to a view's queue; [kind] selects it, [target] and [payload] are what it works on. */
class PostedAction(private val kind: Int, private val target: Any?, private val payload: Any?) : Runnable {

    override fun run() {
        when (kind) {
            19 -> (target as ViewPagerBaseInteraction).setViewPagerData(payload as BaseViewPagerSnippetData)
        }
    }
}
