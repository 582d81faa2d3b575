/*
 * A row view of an open accordion, holding a nullable interaction that takes the row's item data
 * on a click.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import android.content.Context
import android.widget.LinearLayout

/** A row of an open accordion. */
class ZAccordionSnippetType10Item(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onZAccordionSnippetType10ItemClicked(data: AccordionSnippetDataType10ExpandedContainerItemData)
    }
}
