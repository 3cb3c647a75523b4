/*
 * Masks an EditText. When a mask is given, input is capped at the mask length and reformatted to
 * the mask as the user types. The displayed text shows at most the first four characters, and with
 * no mask it shows none. init registers the object as the field's transformation method, so
 * constructing it is enough for it to take effect.
 */
package com.fenratia.mobile.components.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

class TextInputMasker(private val editText: EditText, private val mask: String? = null): PasswordTransformationMethod() {

    init {
        if(mask != null) {
            editText.filters = arrayOf(InputFilter.LengthFilter(mask.length))
            // The length filter counts the mask's literal characters too, so the formatted text,
            // dashes included, fits within mask.length.
            editText.addTextChangedListener(MaskFormatWatcher(editText, mask))
        }

        editText.transformationMethod = this
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return MaskingCharSequence(source, mask)
    }

    internal class MaskFormatWatcher(val editText: EditText, val mask: String): TextWatcher {
        val nonAlphanumericRegex = "[^a-zA-Z0-9]"
        var formatting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        /**
         * Rebuilds the text from its letters and digits: each 'x' in the mask takes the next one,
         * other mask characters are copied, and the loop stops as soon as input runs out. With the
         * mask "xxx-xx-xxxx", typing "12345" gives "123-45". Typing "123" stays "123", because a
         * dash is added only once a character follows it.
         */
        override fun afterTextChanged(editable: Editable?) {
            // The formatting flag stops re-entry while this method rewrites the text itself.
            if (formatting || editable == null) {
                return
            }

            formatting = true
            val sequence = editable.toString()
            val cleaned = sequence.replace(nonAlphanumericRegex.toRegex(), "")

            val buffer = StringBuilder()
            var inputOffset = 0
            val maxIndex = mask.length

            for (i in 0 until maxIndex) {
                val maskChar = mask[i]

                if (inputOffset >= cleaned.length){
                    break
                }

                if (maskChar == 'x') {
                    buffer.append(cleaned[inputOffset])
                    inputOffset++
                } else {
                    buffer.append(maskChar)
                }
            }

            // Detaching the watcher during setText keeps this edit from starting another format
            // pass, and the cursor is then placed at the end.
            editText.removeTextChangedListener(this)
            editText.setText(buffer.toString())
            editText.setSelection(buffer.length)
            editText.addTextChangedListener(this)
            formatting = false
        }
    }


    internal class MaskingCharSequence(
        private val source: CharSequence,
        private val mask: String?
    ): CharSequence {
        override val length: Int
            get (){
                return source.length
            }

        override fun get(index: Int): Char {
            // Indexes 0 to 3 show the real character when a mask exists and covers them. All other
            // positions, and every position when the mask is null, show '*'. For example,
            // "123-45-6789" displays as "123-*******".
            if(mask != null && index < mask.length && index < 4) {
                return source[index]
            }

            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source.subSequence(startIndex, endIndex)
        }

    }
}
