/*
 * Scans the text once with one regex, copying plain runs and putting each match's inner text in
 * their place with a span.
 */
package com.zomato.ui.atomiclib.markdown

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan

/** Turns `**bold**` into bold text and, when [withLinks], `[text](url)` into a link. */
object MarkdownParser {
    /**
     * Group 1 holds bold text; groups 2 and 3 hold link text and URL.
     */
    private val pattern = Regex("""\*\*(.+?)\*\*|\[(.+?)]\((.+?)\)""")

    @JvmStatic
    fun parse(text: String?, withLinks: Boolean): CharSequence {
        val builder = SpannableStringBuilder()
        if (text == null) return builder
        var last = 0
        for (match in pattern.findAll(text)) {
            builder.append(text, last, match.range.first)
            val start = builder.length
            val bold = match.groups[1]
            if (bold != null) {
                builder.append(bold.value)
                builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                builder.append(match.groupValues[2])
                // Without links the link text stays plain and its URL is dropped.
                if (withLinks) {
                    builder.setSpan(URLSpan(match.groupValues[3]), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // range.last is inclusive, so the next plain run starts one past it.
            last = match.range.last + 1
        }
        // Appends the tail, or all the text when nothing matched.
        builder.append(text, last, text.length)
        return builder
    }
}
