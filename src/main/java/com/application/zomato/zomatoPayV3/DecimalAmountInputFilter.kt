package com.application.zomato.zomatoPayV3

import android.text.InputFilter
import android.text.Spanned

import java.text.DecimalFormat

/**
 * An input filter for an amount field. It allows a single decimal separator of [format], rejects input once
 * [MAX_DECIMAL_DIGITS] digits follow the decimal separator and rejects input whose digits exceed [maxValue].
 * @param format The amount format whose grouping and decimal separators are used.
 * @param replaceDotWithSeparator When true, a typed "." is replaced with the decimal separator of [format].
 * @param maxValue the max value that the filter will allow.
 * @return Returns an empty string if the new input is rejected, else the (possibly replaced) input.
 */
class DecimalAmountInputFilter(val format: DecimalFormat, val replaceDotWithSeparator: Boolean, val maxValue: Long?) : InputFilter {

    var hasDecimal: Boolean = false
    var fractionDigits = 0
    var groupingSeparator = ','
    var beforeDecimal = true
    var decimalSeparator = '.'
    var currentText: CharSequence = ""
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        beforeDecimal = true
        hasDecimal = false
        fractionDigits = 0
        // The filter keeps its scan results in fields, so every call resets them before scanning
        // dest; otherwise a separator or digit count from an earlier edit would carry over.
        groupingSeparator = format.decimalFormatSymbols?.groupingSeparator ?: '.'
        decimalSeparator = format.decimalFormatSymbols?.decimalSeparator ?: ','
        currentText = source ?: ""
        if (currentText.firstOrNull() != decimalSeparator || dest?.length != 0) {
            if (replaceDotWithSeparator) {
                // Replace a typed "." with the decimal separator of the format.
                val dotKey: Char? = currentText.firstOrNull()
                if (dotKey != null && dotKey == '.') {
                    currentText = decimalSeparator.toString()
                }
            }
            var decimalIndex = -1
            dest?.let {
                // Scans the existing text outside the replaced range: only digits after the first decimal
                // separator are counted, and grouping separators are never counted. For example, dest "1,234.5"
                // gives hasDecimal true and fractionDigits 1.
                for (i in 0 until it.length) {
                    if (i in dstart until dend) continue
                    if (it[i] == decimalSeparator || it[i] == groupingSeparator) {
                        if (it[i] == decimalSeparator) {
                            hasDecimal = true
                            beforeDecimal = false
                            if (decimalIndex < 0) decimalIndex = i
                        }
                        // Grouping separators are not counted.
                    } else {
                        if (!beforeDecimal) {
                            fractionDigits++
                        }
                    }
                }
            }
            // check max value.
            maxValue?.let { maxValue ->
                try {
                    // Builds the resulting text and compares its integer part without grouping separators,
                    // so dest "1,20" with source "5" at the end is compared as 1205.
                    val inputValue = StringBuilder(dest ?: "").replace(dstart, dend, currentText.toString()).toString()
                        .substringBefore(decimalSeparator).replace(groupingSeparator.toString(), "").toLong()
                    if (inputValue > maxValue) {
                        return ""
                    }
                } catch (e: NumberFormatException) {
                    // No plain integer part (e.g. it is empty), so the max value check is skipped.
                }
            }
            // return the resulting string.
            return when {
                currentText.firstOrNull() == decimalSeparator && hasDecimal -> {
                    // If the current char is a decimal separator and we already have a decimal point in our input string,
                    // dont add an extra decimal point.
                    ""
                }
                // Returning "" inserts nothing, but the replaced range of dest is still removed,
                // so deletions go through even when this rejects.
                fractionDigits >= MAX_DECIMAL_DIGITS && decimalIndex in 0 until dstart -> {
                    // if you already have 2 digits after the decimal point, input characters after it are not accepted
                    ""
                }
                else -> {
                    // non-null char sequence
                    currentText
                }
            }
        } else {
            // A decimal separator typed into an empty field is accepted as it is.
            return currentText
        }
    }

    companion object {
        /**
         * With 2, the input "12.34" accepts no more typed characters after the decimal separator.
         */
        const val MAX_DECIMAL_DIGITS = 2
    }
}
