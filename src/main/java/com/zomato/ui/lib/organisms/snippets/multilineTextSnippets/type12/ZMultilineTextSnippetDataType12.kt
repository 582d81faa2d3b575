/*
 * A list-row data type with two optional settings, a border-margin configuration and a spacing
 * provider, both null until assigned.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.zomato.android.zcommons.genericlisting.utils.MultilineTextType12BorderConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/** A type-12 multiline text snippet row: its border and spacing. */
class ZMultilineTextSnippetDataType12 : UniversalRvData {
    var borderMarginConfiguration: MultilineTextType12BorderConfig? = null
    var spacingConfiguration: ZTextViewItemRendererData.SpacingProvider? = null
}
