package com.zomato.ui.lib.organisms.snippets.accordion.type10

/** A row of an open accordion. */
class AccordionSnippetDataType10ExpandedContainerItemData(val id: String?)
