/*
 * Calls DecimalAmountInputFilter's InputFilter.filter directly, with a SpannableStringBuilder as
 * the current text, and checks what it lets through. The filter is built from a DecimalFormat, a
 * boolean flag and an optional maximum. The helpers pass the typed text and the cursor position.
 * The returned string is what gets inserted, and an empty string rejects the input.
 */
package com.application.zomato.zomatoPayV3

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DecimalAmountInputFilterTest {

    /** What the filter lets through when [typed] is appended to [text]. */
    private fun DecimalAmountInputFilter.type(text: String, typed: String) =
        filter(typed, 0, typed.length, SpannableStringBuilder(text), text.length, text.length).toString()

    /** What the filter lets through when [typed] is put into [text] at [at]. */
    private fun DecimalAmountInputFilter.insert(text: String, at: Int, typed: String) =
        filter(typed, 0, typed.length, SpannableStringBuilder(text), at, at).toString()

    @Test
    fun digitsGoIntoTheWholePartUpToTheMaximumWhereverTheCursorIs() {
        val filter = DecimalAmountInputFilter(DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)), true, 100000)
        // Putting a 1 before 12.34 makes 112.34, which is under the maximum of 100000, so the 1
        // passes.
        assertEquals("1", filter.insert("12.34", 0, "1"))
        // Putting a 9 before 99999.5 makes 999999.5, which is over 100000, so the 9 is refused.
        assertEquals("", filter.insert("99999.5", 0, "9"))
        // Position 5 comes after both decimals, and the pattern allows at most two, so a third
        // decimal digit is refused.
        assertEquals("", filter.insert("12.34", 5, "5"))
    }

    @Test
    fun commaDecimalFormatTakesADotAsItsSeparatorOnce() {
        val filter = DecimalAmountInputFilter(DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.GERMANY)), true, null)
        // With German symbols the decimal separator is a comma, so a typed dot is returned as a
        // comma.
        assertEquals(",", filter.type("12", "."))
        // The text already has a separator, so a second one is refused.
        assertEquals("", filter.type("12,5", ","))
        // 1.234,56 already has two decimals, and the dot in it is only the grouping separator.
        assertEquals("", filter.type("1.234,56", "7"))
        // A separator is let through even when the text is empty.
        assertEquals(",", filter.type("", ","))
    }

    @Test
    fun maximumAppliesToWholeAmountsOnly() {
        val filter = DecimalAmountInputFilter(DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)), false, 500)
        // 501 would exceed 500, but 500 equals the maximum and passes.
        assertEquals("", filter.type("50", "1"))
        assertEquals("0", filter.type("50", "0"))
        // After a separator has been typed the maximum no longer applies, so 500.9 passes.
        assertEquals("9", filter.type("500.", "9"))
    }
}
