package com.library.zomato.ordering.data

/** What sharing a dish posts; [arSharePostBody] when shared from its AR view. */
class SharingMetaData(val arSharePostBody: String? = null)
