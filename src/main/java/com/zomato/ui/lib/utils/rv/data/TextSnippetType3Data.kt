/*
 * Holds a type-3 text row's border and spacing settings; both start null and are assigned after
 * the object is made.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.android.zcommons.genericlisting.utils.TextSnippetType3BorderConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/** A type-3 text snippet row: its border and spacing. */
class TextSnippetType3Data : UniversalRvData {
    var borderMarginConfiguration: TextSnippetType3BorderConfig? = null
    var spacingConfiguration: ZTextViewItemRendererData.SpacingProvider? = null
}
