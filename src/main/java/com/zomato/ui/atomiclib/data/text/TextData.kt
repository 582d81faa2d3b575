package com.zomato.ui.atomiclib.data.text

import java.io.Serializable

<<<<<<< HEAD
/** A text sent by the server with its font size. */
open class TextData(
    var text: String? = null,
    var font: TextSizeData? = null,
    var shouldNotAdjustFontSize: Boolean? = null,
) : Serializable

/** A font size, on the scale of ZTextView's sizes. */
data class TextSizeData(val size: Int) : Serializable
=======
/** A text as the server sends it. */
open class TextData(val text: String? = null) : Serializable
>>>>>>> 75b4d41 (Pay-at-restaurant cart and dining search tabs: ZomatoPayV3CartActivity, its fragment and view model, amount filter, header, RetainTabWithFilterRefresh, tests)
