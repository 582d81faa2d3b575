package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

/** An image-and-text snippet of type 29. */
class V2ImageTextSnippetDataType29(val id: String?)
