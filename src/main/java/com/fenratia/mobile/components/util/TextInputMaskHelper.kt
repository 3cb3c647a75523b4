/*
 * A password-style transformation that shows typed text through a mask and inserts dashes while
 * the user types. getTransformation caps input at the mask length and wraps the text in
 * MaskedTextSequence. In that sequence, each 'x' in the lowercased mask shows the typed character,
 * and every other mask character is shown in its place. onTextChanged appends the separator after
 * an insertion when the next mask position is a dash, and strips a trailing dash on deletions or
 * replacements.
 */
package com.fenratia.mobile.components.util

import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

class TextInputMaskHelper(private val editText: EditText, private val maskData: String): PasswordTransformationMethod() {
    private val separator = "-"

    inner class MaskedTextSequence(
        private val mSource: CharSequence,
        private val maskedText: String
    ): CharSequence {
        override val length: Int
            get() {
                return mSource.length
            }

        override fun get(index: Int): Char {
            if(index <= maskedText.length - 1 &&
                maskedText.isNotEmpty()) {
                // Example: the mask "***-**-xxxx" over "123-45-6789" shows "***-**-6789".
                return if (maskedText[index] == 'x') mSource[index] else maskedText[index]
            }

            // Positions past the end of the mask show the source character unchanged.
            return mSource[index]
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return mSource.subSequence(startIndex, endIndex)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        super.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var selectedTex = editText.text.toString()
        // before == 0 means a pure insertion at start, so a dash at start + 1 in the mask is
        // appended at once.
        if(before == 0){
            if(start < maskData.length -1 && maskData[start + 1] == '-') {
                editText.setText(selectedTex + separator)
                editText.contentDescription = "$selectedTex "
            }
        } else {
            // over-write case. Clear trailing separator
            clearTrailingSeparator(selectedTex)
        }
        // Keeps the cursor at the end after any setText above.
        editText.setSelection(editText.text.length)
        super.onTextChanged(s, start, before, count)
    }

    fun clearTrailingSeparator(selectedTex: String) {
        // Empty text has nothing to strip.
        if (selectedTex.length - 1 == -1) {
            return
        }
        val lastChar = selectedTex[selectedTex.length - 1].toString()
        val isTrailingSeparator = separator.contains(lastChar)
        if (isTrailingSeparator) {
            editText.setText(
                selectedTex.substring(
                    0,
                    if (lastChar == " ") selectedTex.length - 2 else selectedTex.length - 1
                )
            )
        }
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // The filter is reassigned on every transformation call and replaces any other filters on
        // the field.
        editText.filters = arrayOf(InputFilter.LengthFilter(maskData.length))
        val maskedSequence = maskData.lowercase()

        return MaskedTextSequence(source, maskedSequence)
    }
}
