/*
 * Binds an AmountSectionModel onto the amount section views and reports every edit of the amount
 * field to a listener supplied by the caller. The deposit-limit views appear only when the model
 * carries a limits section, and the amount input shows the model's error text and formatted
 * amount. The caller keeps the watcher this function returns and passes it back on the next
 * render, so the previous one is removed and only one watcher from these renders stays on the
 * field.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcAmountSectionBinding
import com.fenratia.mobile.remotecheckdeposit.domain.model.AmountSectionModel

fun RdcAmountSectionBinding.render(
        model: AmountSectionModel,
        previousTextWatcher: TextWatcher?,
        listener: (String) -> Unit
): TextWatcher {

    val depositLimitsGroup = this.depositLimitsGroup
    depositLimitsGroup.visibility = if (model.depositLimitsSectionModel != null) View.VISIBLE else View.GONE

    val remainingDepositLayout = this.remainingDepositLayout
    remainingDepositLayout.visibility = if (model.depositLimitsSectionModel != null) View.VISIBLE else View.GONE

    val organizationAccountMessage = this.organizationAccountMessage
    organizationAccountMessage.isVisible = model.depositLimitsSectionModel?.showOrganizationAccountMessage == true
    organizationAccountMessage.text = model.depositLimitsSectionModel?.organizationAccountMessage

    // Now populate data for deposit limits
    model.depositLimitsSectionModel?.let { depositLimitsSectionModel ->
        this.depositLimitsHeader.setModel(SchwabUIHeaderViewModel(depositLimitsSectionModel.header))
        this.maximumDepositLabel.text = depositLimitsSectionModel.maximumDepositLabel
        this.maximumDepositValue.text = depositLimitsSectionModel.maximumDepositValue
        // This overrides the visibility set earlier for the same layout: when limits are present,
        // the remaining-limit row shows only if both its label and its value are non-empty, so an
        // empty remaining value hides the row.
        remainingDepositLayout.isVisible = depositLimitsSectionModel.remainingLimitLabel.isNotEmpty()
                && depositLimitsSectionModel.remainingLimitValue.isNotEmpty()
        this.remainingLimitLabel.text = depositLimitsSectionModel.remainingLimitLabel
        this.remainingLimitValue.text = depositLimitsSectionModel.remainingLimitValue
    }

    val rdcAmountTextInputLayout = this.rdcAmountTextInputLayout
    rdcAmountTextInputLayout.error = model.depositAmountErrorText
    // The error is enabled only when there is error text, so a null error clears the error state.
    rdcAmountTextInputLayout.isErrorEnabled = model.depositAmountErrorText != null

    val rdcAmountTextInputEditText = this.rdcAmountTextInputEditText

    // Detach the watcher from the previous render before attaching a new one.
    rdcAmountTextInputEditText.removeTextChangedListener(previousTextWatcher)
    // Only overwrite the text when the user is not currently editing the field.
    if (!rdcAmountTextInputEditText.hasFocus() && rdcAmountTextInputEditText.text.toString() != model.formattedDepositAmount) {
        // No watcher from these renders is attached at this point, so writing the model's amount
        // here does not echo back into listener. The equality check skips the write when the field
        // already holds the same text.
        rdcAmountTextInputEditText.setText(model.formattedDepositAmount)
    }

    val currentTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // This passes the field's whole current text, as typed, after each change, not just
            // the changed part.
            listener.invoke(s.toString())
        }
    }

    rdcAmountTextInputEditText.addTextChangedListener(currentTextWatcher)

    // The caller must store this watcher and pass it as previousTextWatcher on the next render;
    // otherwise watchers pile up and each edit invokes every earlier listener.
    return currentTextWatcher
}
