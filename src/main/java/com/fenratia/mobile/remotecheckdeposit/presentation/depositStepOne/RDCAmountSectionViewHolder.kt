/*
 * Drives the deposit amount field as cents-based entry: each edit is reduced to its digits, read
 * as cents, truncated to at most 999,999,999.99, written back as currency and reported to the
 * listener given to bind. The watcher and clear icon are wired once in init. bind may run again on
 * a recycled holder, and then only swaps the listener, banner, helper and error texts and the
 * shown amount. Rewriting the text from inside the watcher runs the watcher again, and that second
 * pass finds the text already formatted, so the rewriting stops.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.components.util.BigDecimalUtils
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.components.views.SchwabUINotificationPanel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.model.AmountSectionModel
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.regex.Pattern

@SuppressLint("ClickableViewAccessibility")
class RDCAmountSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Upper bound enforced by shrinkToMaximum; it has two decimal places, matching the cents
         * scale of parsed amounts.
         */
        private val AMOUNT_MAXIMUM = BigDecimal("999999999.99")
        /**
         * Matches any single non-digit, so currency symbols, separators and the decimal point are
         * all removed before parsing.
         */
        private val PATTERN_NON_NUMBERS = Pattern.compile("\\D")
    }

    /**
     * Parsed from a string resource when the holder is constructed; the resource text must be a
     * valid BigDecimal literal or construction throws.
     */
    private val zeroDollarAmount = BigDecimal(itemView.context.getString(R.string.rdc_zero_dollar_amount))
    private var depositAmountListener: ((data: BigDecimal) -> Unit)? = null

    fun bind(model: AmountSectionModel, listener: (data: BigDecimal) -> Unit) {
        // Assigned before the setText below, because that setText fires the watcher, which reports
        // the bound amount to this new listener.
        depositAmountListener = listener

        itemView.findViewById<SchwabUINotificationPanel>(R.id.rdc_error_banner).apply {
            val notificationModel = SchwabUINotificationPanelViewModel(
                title = itemView.context.getString(R.string.rdc_error_banner_label),
                notificationPanelType = SchwabUINotificationPanelType.ERROR
            )

            setModel(notificationModel)

            showOrGone(this, model.showDepositFormErrorBanner)
        }

        itemView.findViewById<TextInputLayout>(R.id.rdc_amount_text_input_layout).apply {
            helperText = model.depositAmountHelperText
            error = model.depositAmountErrorText
        }

        itemView.findViewById<TextInputEditText>(R.id.rdc_amount_text_input_edit_text).let {
            // A null entered amount falls back to zero, and the cursor moves to the end so new
            // digits append.
            it.setText(TextFormatter.formatAsCurrency(model.depositAmountEntered ?: zeroDollarAmount))
            it.setSelection(it.length())
        }
    }

    private fun shrinkToMaximum(amount: BigDecimal): BigDecimal {
        val divisor = BigDecimal.valueOf(10)
        var currentAmountValue = amount

        // Each pass divides by ten with RoundingMode.DOWN, keeping scale 2 and dropping the last
        // digit: typing a 9 after 999999999.99 gives 9999999999.99, which one pass cuts back to
        // 999999999.99.
        while (BigDecimalUtils.compare(AMOUNT_MAXIMUM, currentAmountValue) == -1) {
            currentAmountValue = currentAmountValue.divide(divisor, RoundingMode.DOWN)
        }
        return currentAmountValue
    }

    /**
     * Parses the current typed numerical sequence into a [BigDecimal]
     */
    private fun parseCentsAmount(cents: String): BigDecimal =
        BigDecimal(BigInteger(cents), 2)

    /**
     * Parses the current typed numerical sequence into a [BigDecimal]
     * Based on a value of up to $999,999,999.99
     */
    private fun parseAmount(cents: String): BigDecimal =
        shrinkToMaximum(parseCentsAmount(stripNonDigits(cents)))

    /**
     * Text with no digits yields "0" rather than an empty string, which BigInteger cannot parse;
     * "$12.345" becomes "12345", read as 123.45.
     */
    private fun stripNonDigits(text: String): String = PATTERN_NON_NUMBERS.matcher(text).replaceAll("").let {
        if (it.isNotEmpty()) it else "0"
    }

    private fun onAmountTextChanged(text: TextInputEditText, currentAmountText: String) {
        val newAmount = parseAmount(currentAmountText)
        val newAmountText = TextFormatter.formatAsCurrency(newAmount)

        // Rewrites only when formatting changed the text; without this check each setText would
        // fire the watcher again indefinitely.
        if (newAmountText != currentAmountText) {
            text.setText(newAmountText)
            text.setSelection(text.length())
        }

        depositAmountListener?.invoke(newAmount)
    }

    private fun resetAmountText() {
        itemView.findViewById<TextInputEditText>(R.id.rdc_amount_text_input_edit_text).let {
            // This setText fires the watcher, so the listener is told the amount is zero.
            it.setText(TextFormatter.formatAsCurrency(zeroDollarAmount))
            it.setSelection(it.length())
        }
    }

    private fun updateEndIconVisibility(currentAmountText: String) {
        // The clear icon is hidden only while the field shows exactly the formatted zero amount.
        itemView.findViewById<TextInputLayout>(R.id.rdc_amount_text_input_layout).isEndIconVisible =
            currentAmountText != TextFormatter.formatAsCurrency(zeroDollarAmount)
    }

    init {
        itemView.findViewById<TextInputEditText>(R.id.rdc_amount_text_input_edit_text).let { text ->
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Runs on the raw text first; if the text is reformatted, the repeated watcher
                    // pass updates the icon again for the final text.
                    updateEndIconVisibility(currentAmountText = editable.toString())
                    onAmountTextChanged(text, currentAmountText = editable.toString())
                }
            })
        }

        itemView.findViewById<TextInputLayout>(R.id.rdc_amount_text_input_layout).let { layout ->
            layout.setEndIconDrawable(R.drawable.ic_cancel_24dp)
            layout.setEndIconOnClickListener { resetAmountText() }
            // Resource id 0 sets no error icon, so error text appears without one.
            layout.setErrorIconDrawable(0)
        }
    }
}
