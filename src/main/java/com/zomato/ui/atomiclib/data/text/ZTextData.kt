package com.zomato.ui.atomiclib.data.text

/** A text ready to show: its words, its size on ZTextView's scale and its colour resource (or theme attribute). */
class ZTextData(val text: CharSequence?, val size: Int, val colorRes: Int?, val colorAttr: Int? = null) {
    /** Whether its links take taps, its markdown version, and its alignment ("left", "center", "right"). */
    var isClickable: Boolean? = null
    var markdownVersion: Int? = null
    var textAlignment: String? = null

    companion object {
        fun create(size: Int, text: String?, colorRes: Int? = null) = ZTextData(text, size, colorRes)

        /** From server data: the data's own size wins over the given one; [text] shows when the data has none. */
        fun create(size: Int, data: TextData?, text: String? = null, colorRes: Int? = null, colorAttr: Int? = null) =
            ZTextData(data?.text ?: text, data?.font?.size ?: size, colorRes, colorAttr)

        /** As above, with an icon either side, a line limit and a gravity (Int.MIN_VALUE for the default), none of which a plain text shows. */
        fun create(
            size: Int, data: TextData?, text: String? = null, colorRes: Int? = null, colorAttr: Int? = null,
            prefixIcon: Any? = null, suffixIcon: Any? = null, maxLines: Int, gravity: Int = Int.MIN_VALUE
        ) = create(size, data, text, colorRes, colorAttr)

        /** From server data in the given colour or theme colour attribute. */
        fun from(sizeConfig: Int, textData: TextData?, colorResId: Int? = null, textColorAttr: Int? = null) =
            create(sizeConfig, textData, colorRes = colorResId, colorAttr = textColorAttr)
    }
}
