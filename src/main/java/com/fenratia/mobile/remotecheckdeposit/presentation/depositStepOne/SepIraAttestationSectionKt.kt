/*
 * Renders the SEP IRA attestation checkbox from its model and reports user changes through a
 * callback. The checked state is written to the checkbox and also passed to the terms view model,
 * whose check action reads the checkbox and forwards its value.
 */
@file:JvmName("SepIraAttestationSectionKt")

package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import androidx.appcompat.widget.AppCompatCheckBox
import com.fenratia.mobile.components.views.SchwabUITermsViewModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcSepIraAttestationSectionBinding
import com.fenratia.mobile.remotecheckdeposit.domain.model.SepIraAttestationSectionModel

/**
 * Renders a [SepIraAttestationSectionModel] into this view binding.
 * Calls [checkAction] with the new isChecked state when the user changes the checkbox.
 */
fun RdcSepIraAttestationSectionBinding.render(
    model: SepIraAttestationSectionModel,
    checkAction: (Boolean) -> Unit
) {
    // The lookup may return null, in which case setting the checked state is skipped.
    val checkBox = root.findViewById<AppCompatCheckBox>(R.id.contentCheckBox)
    checkBox?.isChecked = model.isChecked
    sepIraAttestationTerms.setModel(SchwabUITermsViewModel(
        body = root.context.getString(R.string.rdc_sep_ira_attestation_checkbox_label),
        isChecked = model.isChecked,
        isError = model.errorMessage != null,
        errorLabel = model.errorMessage,
        checkAction = { notifyChecked(checkBox, checkAction) }
    ))
}

private fun notifyChecked(checkBox: AppCompatCheckBox?, checkAction: (Boolean) -> Unit) {
    // Reads the checkbox when the callback fires, so the caller gets the new state; a missing
    // checkbox reports false.
    checkAction.invoke(checkBox?.isChecked ?: false)
}
