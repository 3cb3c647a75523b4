/*
 * Shows up to nine characters as a 3-2-4 group, with dashes before the fourth and sixth
 * characters. filter builds the text on each call, while one fixed OffsetMapping is shared by
 * every call and assumes dashes at those places.
 */
package com.fenratia.mobile.compose.ui.components.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object SsnVisualTransformation : VisualTransformation {

    private val offsetTranslator = object : OffsetMapping {

        // original:  012345678
        // formatted: 012-34-5678

        override fun originalToTransformed(offset: Int): Int {
            "originalToTransformed: $offset"
            // Original offsets 0..3 stay, 4..5 gain one for the first dash and 6 and up gain two,
            // so 5 maps to 6; the result is capped at 11, the length of a full formatted value.
            return when {
                offset !in 0..3 -> {
                    if (offset !in 4..5) {
                        offset + 2 // offset is 6 or more
                    } else {
                        offset + 1 // offset is 4 or 5
                    }
                }
                else -> offset // offset is 0..3
            }.coerceAtMost(11)
        }

        // original:  012345678
        // formatted: 012-34-5678

        override fun transformedToOriginal(offset: Int): Int {
            // offset keeps in pace until a dash
            return when {
                // Reverses the mapping above: transformed 7 maps back to 6 and 10 maps to 8.
                offset !in 0..4 -> {
                    if (offset !in 5..7) {
                        offset - 2 // offset is 8 or more
                    } else {
                        offset - 1 // offset is 5 thru 7
                    }
                }
                else -> offset // offset is 0 thru 4
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val inputText = text.text
        val maxLength = 9
        // substring(0..8) keeps the first nine characters; the input is not filtered for digits
        // here.
        val trimmedText = if (inputText.length >= maxLength) {
            inputText.substring(0..(maxLength - 1))
        } else {
            inputText
        }
        var transformedText = ""

        // insert a dash before the characters at
        // indices 3 and 5
        for (i in trimmedText.indices) {
            // A dash is written only when a character follows it, so "1234" shows "123-4" and
            // "123" shows no dash.
            if (i == 3) {
                transformedText += "-"
            }
            if (i == 5) {
                transformedText += "-"
            }
            transformedText += trimmedText[i]
        }
        return TransformedText(AnnotatedString(transformedText), offsetTranslator)
    }
}
