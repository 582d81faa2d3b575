/*
 * Holds only the title text of a type-2 tooltip snippet.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type2

import com.zomato.ui.atomiclib.data.text.TextData

class TooltipSnippetType2Data(val title: TextData? = null)
