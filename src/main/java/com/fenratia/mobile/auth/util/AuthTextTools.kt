package com.fenratia.mobile.auth.util

import android.content.Context
import android.text.InputFilter
import android.text.Layout
import android.widget.Button
import com.fenratia.mobile.auth.R

class AuthTextTools {

    /**
     * Returns a filter that can be used to restrict input in an EditTextView to match a regex pattern
     * @param filterString: Regex pattern to filter against
     */
    fun getFilter(
        filterString: String,
    ): InputFilter =
        InputFilter { source, _, end, dest, dstart, dend ->
            var result: CharSequence? = dest.subSequence(dstart, dend)
            // The pattern is compiled again on every filter call.
            val regexPattern = Regex(filterString)
            // An empty source is a deletion. Returning null accepts it unchanged.
            if (source.isEmpty()) {
                result = null
            } else {
                var value: CharSequence = source
                // One trailing space is trimmed before matching, so an input such as
                // autocomplete's "word " can still pass an anchored pattern.
                if (source[end - 1] == ' ') {
                    value = source.trimEnd()
                }
                if (value.matches(regexPattern)) {
                    result = value
                } else if (dstart == dend) {
                    result = ""
                }
            }
            return@InputFilter result
        }

    /**
     * Returns the proper greeting based on the time of day
     * @param hour: The hour of the day as an int [0 - 23]
     * @param context: The context to use to resolve the string resource
     */
    @Suppress("MagicNumber")
    fun getGreetings(
        hour: Int,
        context: Context,
    ): String =
        if (hour in 3..11) {
            context.getString(R.string.sws_morning_greeting)
        } else if (hour in 12..17) {
            context.getString(R.string.sws_afternoon_greeting)
        } else {
            context.getString(R.string.sws_evening_greeting)
        }

    /**
     * Function used to determine if the text in a button is cut off
     * @param button: The button to check
     */
    fun isButtonTextCutOff(button: Button): Boolean {
        val lines: Layout = button.layout
        // Only the last line is checked, since ellipsizing shows up there.
        val indexOfTheBottomLine: Int = lines.lineCount - 1

        return lines.getEllipsisCount(indexOfTheBottomLine) > 0
    }

    /**
     * Function that takes a string as a parameter and returns a Boolean
     * indicating whether the string consists entirely of numeric characters.
     * Strings longer than two characters are rejected.
     * @param numericString: The input string
     * @return true if the input string only consists of numeric characters
     */
    fun isNumericString(numericString: String): Boolean {
        // The empty string passes this check and returns true.
        if (numericString.length <= 2) {
            for (strChar in numericString) {
                if (!strChar.isDigit()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Utility method to mask a user's character pin with 6 characters,
     * if the input string is valid, that is.
     * @param input: the PIN string
     * @return Formatted `String`
     */
    fun maskedString(input: String): String {
        // Keeps the first three characters and always adds six bullets, whatever the length:
        // "1234" becomes "123••••••". Inputs shorter than 3 give "".
        return if (input.isNotEmpty() && input.length >= 3) {
            input[0].toString() + input[1] + input[2] + "\u2022\u2022\u2022\u2022\u2022\u2022"
        } else {
            ""
        }
    }

    companion object {
        /**
         * A plain digit set, not an anchored pattern like the others.
         */
        const val NUMBER_FILTER = "0123456789"
        const val ALPHANUMERIC = "^[a-zA-Z0-9]+$"

        /**
         * Allows for special characters.
         *
         * All printable US-ASCII characters from exclamation mark to tilde (space excluded).
         */
        const val COMMON_CHARACTER = "^[!-~]+$"
    }
}
