/*
 * Formats input by a dash pattern for display. filter keeps only the digits and walks the pattern,
 * copying each '-' and putting the next digit in place of any other character. The dash count and
 * both lengths then build an OffsetMapping tied to that one result.
 */
package com.fenratia.mobile.compose.ui.components.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class NanpVisualTransformation(private val pattern: String) : VisualTransformation {
    private fun createOffsetTranslator(
        dashCount: Int,
        @Suppress("SameParameterValue") originalLength: Int,
        @Suppress("SameParameterValue") transformedLength: Int
    ) =
        object : OffsetMapping {
            // Walks the pattern up to the offset-th digit, counting the dashes passed on the way.
            override fun originalToTransformed(offset: Int): Int {
                var transformedOffset = 0
                var digitsLeft = offset
                for (patternChar in pattern) {
                    // The check comes before the step, so the cursor stops right after the
                    // offset-th digit and does not pass a following dash; with pattern "###-####",
                    // offset 4 passes three slots, the dash and one slot, giving 5.
                    if (digitsLeft <= 0) break
                    if (patternChar != '-') digitsLeft -= 1
                    transformedOffset += 1
                }

                return transformedOffset.coerceAtMost(transformedLength)
            }

            override fun transformedToOriginal(offset: Int): Int {
                var originalOffset = offset
                // Subtracts every dash in the output wherever the offset sits, then clamps into
                // the raw text's length.
                originalOffset -= dashCount

                return originalOffset.coerceIn(0, originalLength)
            }
        }

    override fun filter(text: AnnotatedString): TransformedText {
        val onlyDigits = text.text.filter { it.isDigit() }

        val nanpPattern = StringBuilder()
        var numberIndex = 0
        var dashCount = 0

        for (replaceIndex in pattern.indices) {
            val replaceMe = pattern[replaceIndex]
            // Stops as soon as the digits run out, so a dash is written only when a digit follows
            // it: digits "12345" in pattern "###-####" give "123-45", not "123-"; digits beyond
            // the pattern's slots are dropped.
            if (numberIndex >= onlyDigits.length) {
                break
            } else if (replaceMe == '-') {
                nanpPattern.append('-')
                dashCount += 1
            } else {
                nanpPattern.append(onlyDigits[numberIndex])
                numberIndex += 1
            }
        }

        return TransformedText(
            AnnotatedString(
                nanpPattern.toString()
            ), createOffsetTranslator(dashCount, text.length, nanpPattern.length)
        )
    }
}
