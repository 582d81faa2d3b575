package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30

/** A horizontal list of snippets sent as one. */
class SnippetItemListResponse(val itemList: List<ImageTextSnippetDataType30>? = null)
