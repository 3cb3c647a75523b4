/*
 * Runs the check deposit amount row. Each non-blank edit is stripped to digits, read as cents,
 * capped at 999999999.99, stored in amount and written back as currency. The owning section
 * forwards its calls to this holder. Flags stored by toggleErrorBanner are read on the next edit
 * to decide whether typing hides the error banner.
 */
package com.fenratia.mobile.components.views.sections

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiRdcAmountSectionBinding
import com.fenratia.mobile.components.extensions.isGone
import com.fenratia.mobile.components.extensions.isVisible
import com.fenratia.mobile.components.util.BigDecimalUtils
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.components.views.SchwabUINotificationPanel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.components.views.SchwabUITextView
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.regex.Pattern

class SchwabUIRDCAmountViewHolder(val binding: SchwabUiRdcAmountSectionBinding) : RecyclerView.ViewHolder(binding.root) {
  private var amount: BigDecimal? = null
  private var amountEditText: EditText
  private val amountMaxDepositText: SchwabUITextView
  private var amountTextLayout: TextInputLayout
  private var i401kErrorState: Boolean? = false
  private var photographErrorState = false
  private val rdcErrorBanner: SchwabUINotificationPanel

  /**
   * Matches one non-digit character, so replacing every match keeps only the digits; for example
   * "$1,234.56" becomes "123456".
   */
  private val nonDigitPattern: Pattern = Pattern.compile("\\D")

  companion object {
    // Upper bound for amount; any larger input loses trailing digits in formatAmountInput.
    private val maxAmount = BigDecimal("999999999.99")
    private val zeroAmount = BigDecimal.ZERO
  }

  init {
    amountEditText = binding.amountEditText
    amountTextLayout = binding.amountText
    amountMaxDepositText = binding.amountMaxDepositText
    rdcErrorBanner = binding.rdcErrorBanner

    amountEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(editable: Editable) {
        // Blank text skips formatting, so clearing the field leaves amount at its previous value.
        if (editable.toString().isNotBlank()) {
          formatAmountInput()
        }
        val searchIcon: Int
        if (editable.isNotEmpty()) {
          searchIcon = R.drawable.ic_cancel_24dp
        } else {
          searchIcon = 0
        }
        amountEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, searchIcon, 0)
      }
    })
    // Clears the input when the trailing cancel icon is tapped
    amountEditText.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP && event.x >= (amountEditText.width - amountEditText.compoundPaddingRight)) {
        // Empty text runs afterTextChanged, which skips formatting and removes the icon; returning
        // true consumes the touch.
        amountEditText.setText("")
        true
      } else {
        false
      }
    }
  }

  /**
   * Binds the data to this view holder
   */
  fun bind(bannerViewModel: SchwabUINotificationPanelViewModel, initialMaxDepositText: String, cachedAmountInputValue: BigDecimal?) {
    binding.rdcErrorBanner.setModel(bannerViewModel)
    if (initialMaxDepositText.isNotEmpty()) {
      setMaxDepositText(initialMaxDepositText)
    }
    if (cachedAmountInputValue != null) {
      amountEditText.setText(TextFormatter.formatAsCurrency(cachedAmountInputValue, true))
      amountEditText.setSelection(amountEditText.length())
      // Assigned after setText, whose watcher has already parsed the formatted text, so getValues
      // returns the cached value.
      amount = cachedAmountInputValue
    }
  }

  /** Listener for changes to amount */
  private fun formatAmountInput() {
    amountTextLayout.error = ""
    // Shows the max deposit line again if displayError hid it, but only when the line has text.
    if (amountMaxDepositText.isGone() && amountMaxDepositText.text.isNotEmpty()) {
      amountMaxDepositText.showOrGone(true)
    }
    // Typing hides the banner only when both flags are false; a null 401k flag keeps the banner,
    // since null == false is false.
    if (rdcErrorBanner.isVisible()
      && (i401kErrorState == false)
      && (!photographErrorState)
    ) {
      toggleErrorBanner(false)
    }
    val name = amountEditText.text.toString()
    // Do the following to get the pure dollar/cent input value
    // 1. Strip the non-digit characters
    var userInputString = nonDigitPattern.matcher(name).replaceAll("")
    // 2. If empty, simulate a 0
    if (userInputString.isEmpty()) {
      userInputString = "0"
    }
    // 3. Move the decimal point two to the left, and get it in a BigDecimal.
    var bigVal = BigDecimal(BigInteger(userInputString), 2)

    // Drop trailing digits while the value exceeds the maximum amount
    val ten = BigDecimal.valueOf(10)
    while (-1 == BigDecimalUtils.compare(maxAmount, bigVal)) {
      // divide keeps scale 2, so each pass drops one digit: typing 2 after 123456789.01 gives
      // 1234567890.12, which becomes 123456789.01 again.
      bigVal = bigVal.divide(ten, RoundingMode.DOWN)
    }
    amount = bigVal
    alignAmountEnd()
    val formattedString = TextFormatter.formatAsCurrency(bigVal, true)
    // setText re-enters afterTextChanged, so this check stops the rewrite once the text already
    // matches its formatted form.
    if (formattedString != name) {
      amountEditText.setText(formattedString)
      amountEditText.setSelection(amountEditText.length())
    }
  }

  /**
   * Displays an error message
   *
   * @param errorString
   */
  internal fun displayError(errorString: String) {
    amountTextLayout.error = errorString
    (if (errorString.isEmpty()
    ) true
    else ((errorString == itemView.context.getString(R.string.rdc_empty_amount_label))
      && (amountMaxDepositText.text.isNotEmpty()))).let {
      // The max deposit line shows when the error is empty, or when it is the empty-amount label
      // and the line has text; any other error hides it.
      amountMaxDepositText.showOrGone(it)
    }
  }

  /**
   * Aligns the amount string to the right
   */
  private fun alignAmountEnd() {
    if (BigDecimalUtils.compare(amount, zeroAmount) > 0) {
      // Only ever sets END, and only for a positive amount; this holder never sets gravity back.
      amountEditText.gravity = (Gravity.END)
    }
  }

  internal fun getValues(): SchwabUIRDCAmountSection.SchwabUIRDCAmountValidationModel {
    // Pairs the parsed amount with the raw displayed text; after the field is cleared, the two no
    // longer agree.
    return SchwabUIRDCAmountSection.SchwabUIRDCAmountValidationModel(amount, amountEditText.text.toString())
  }

  /**
   * Sets the max deposit text
   *
   * @param maxDepositAmount
   */
  internal fun setMaxDepositText(maxDepositAmount: String) {
    if (amountMaxDepositText.text.isEmpty()) {
      amountMaxDepositText.visibility = View.VISIBLE
    }

    amountMaxDepositText.text = itemView.context.getString(R.string.max_deposit_label, maxDepositAmount)
  }

  /**
   * Toggles the error banner visibility
   */
  internal fun toggleErrorBanner(toggle: Boolean, i401kErrorState: Boolean? = false, photographErrorState: Boolean = false) {
    // When only toggle is passed, both flags reset to false, so the next edit can hide the banner.
    this.i401kErrorState = i401kErrorState
    this.photographErrorState = photographErrorState

    rdcErrorBanner.showOrGone(toggle)
  }
}
