package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

/** A tag of the tag layout. */
class TagLayoutItemDataType1(val text: String?)
