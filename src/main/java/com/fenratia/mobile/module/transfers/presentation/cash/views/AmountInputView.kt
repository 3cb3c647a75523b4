/*
 * A framed text field for money amounts that shows a formatted value while idle and a plain number
 * while being edited. Gaining focus strips commas and the dollar sign and clears text made only of
 * zeros. While focused, a text watcher undoes any edit the DecimalValidator refuses by restoring
 * the prior text. Losing focus, including through the keyboard's done action, runs commitAmount,
 * which reformats the text, shows or hides the error and hands the validated value, or zero, to
 * the callback set through setDataAndListen. The focused flag is the shared state that gates both
 * the watcher and updates from outside.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.domain.cash.validators.DecimalValidator
import java.math.BigDecimal

class AmountInputView : FrameLayout {
    constructor(context: Context) : super(context) { setupViews() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setupViews() }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) { setupViews() }

    //view refs
    private lateinit var layoutView: TextInputLayout
    private lateinit var editTextView: TextInputEditText


    /**
     * Set only by setDataAndListen; commitAmount passes it the validated amount, or zero when
     * validation returns null.
     */
    private var onFinishEdit: ((BigDecimal) -> Unit)? = null

    /**
     * True from focus gain to focus loss, and set only after the focus-gain rewrite so that
     * rewrite skips the editing check.
     */
    private var focused: Boolean = false

    private val validator = DecimalValidator()

    /**
     * Read only when showError runs, so changing it does not refresh an error that is already on
     * screen.
     */
    internal var errorMessage: String = ""

    fun setErrorMessage(msg: String) {
        errorMessage = msg
    }

    //Hint
    var hint: String = ""
        set(newHint) {
            layoutView.hint = newHint
            field = newHint
        }

    private val inputTextWatcher = object : TextWatcher {
        // Captured just before each change while focused; it is the text restored when an edit is
        // rejected.
        private var previousText: String = ""

        override fun afterTextChanged(s: Editable?) {
            val currentText = s.toString()
            // Check if the user is typing decimal part and if it's valid
            if (focused && currentText != previousText) {
                val validated = validator.isValidWhileEditing(currentText)
                if (validated == null) {
                    // Restoring the text fires this watcher again, and beforeTextChanged then
                    // refreshes previousText before the next keystroke.
                    editTextView.setTextKeepState(previousText)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (focused) {
                previousText = s.toString()
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No action needed on text change
        }
    }


    var amount: BigDecimal?
        get() {

            // Example: "1,250.00 " becomes "1250.00" before validation, and blank text is
            // validated as "0"; a null result means the text failed validation.
            var currency = editTextView.text?.toString()

            //Extract the number without the commas
            currency = currency
                ?.replace(",", "")
                ?.trim() ?: ""

            // default to 0 if blank
            if (currency.isBlank()) currency = "0"

            return validator.isValidWhileNotEditing(currency)

        }
        set(amount) {
            // A null amount clears the field, as setDataAndListen does.
            editTextView.setText(if (amount == null) "" else formatAmount(amount.toString()))
        }

    /**
     * Ignored entirely while the field has focus, so neither the typed text nor the callback is
     * replaced mid-edit; null data shows an empty field.
     */
    fun setDataAndListen(data: BigDecimal?, onFinishEdit: ((BigDecimal) -> Unit)?) {


        if (!focused) {

            val cleanText = if (data == null) "" else formatAmount(data.toString())

            editTextView.setTextKeepState(cleanText)

            this.onFinishEdit = onFinishEdit
        }
    }

    fun showError(isShow: Boolean) {
        layoutView.error = if (isShow) errorMessage else null
        layoutView.isErrorEnabled = isShow
    }


    /**
     * Commas are removed before parsing, so "1,234.5" is parsed as 1234.5, and blank input is
     * treated as zero.
     */
    private fun formatAmount(enteredText: String): String {
        val cleanedInput = enteredText.replace(",", "")

        val bigDecimal = try {
            // we need to validate input is a valid number
            //Also if is blank we assume is zero
            BigDecimal(cleanedInput.ifBlank { "0" })
        } catch (ex: NumberFormatException) {
            // Text that is not a number is returned unchanged rather than formatted.
            return enteredText
        }

        //Format the decimal value to a currency without the symbol
        return TextFormatter.formatAsCurrency(bigDecimal).removePrefix("$")
    }


    private fun setupViews() {

        val view = inflate(context, R.layout.transfers_widget_input_view, this)
        layoutView = view.findViewById(R.id.input_layout)
        editTextView = view.findViewById(R.id.edit_text)
        editTextView.showSoftInputOnFocus = true

        // Clearing focus on done triggers the focus listener and so commitAmount; returning false
        // leaves the action unconsumed.
        editTextView.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                editTextView.clearFocus()
            }
            false
        }

        editTextView.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {

                //Remove $ and comma
                val plainAmount = editTextView.text
                    .toString()
                    .replace(",", "")
                    .replace("$", "")
                    .let { it ->
                        //clear the amount if it only has 0s
                        var onlyZeros = true
                        // Example: "000" and "" become empty, while "0.00" is kept because '.' is
                        // not '0'.
                        for (i in it.indices) {
                            if (it[i] == '0') continue
                            onlyZeros = false
                            break
                        }
                        if (onlyZeros) "" else it
                    }
                editTextView.setTextKeepState(plainAmount)
                focused = true
            } else {
                //format as currency,
                focused = false
                commitAmount()
            }

        }

        editTextView.addTextChangedListener(inputTextWatcher)

    }

    fun commitAmount() {

        // Blank text is committed as "0", so the field never stays empty after focus loss.
        val entered = editTextView.text?.toString()?.trim() ?: ""
        val validated = if (entered.isBlank()) "0" else entered

        //formatted value

        val formatted = formatAmount(validated)
        editTextView.setTextKeepState(formatted)
        // Validation uses the unformatted text; a null result shows the error and the callback
        // receives zero.
        val validationResult = validator.isValidWhileNotEditing(validated)
        showError(validationResult == null)
        onFinishEdit?.invoke(validationResult ?: BigDecimal.ZERO)
    }
}
