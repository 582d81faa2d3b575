package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import android.content.Context
import com.google.android.material.tabs.TabLayout

/** The tab strip of a [TabSnippetType5Data]. */
class ZTabSnippetType5(context: Context) : TabLayout(context)
