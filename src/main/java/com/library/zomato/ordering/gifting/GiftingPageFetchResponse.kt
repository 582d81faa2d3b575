package com.library.zomato.ordering.gifting

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The gifting page's answer: its bottom button and the params to fetch the page again. */
class GiftingPageFetchResponse(val bottomButton: ButtonData? = null, val postbackParams: String? = null) : Serializable
