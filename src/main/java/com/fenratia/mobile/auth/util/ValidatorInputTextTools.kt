package com.fenratia.mobile.auth.util

import androidx.compose.runtime.internal.StabilityInferred

import com.fenratia.mobile.components.views.validatedinputtext.InputValidator
import com.fenratia.mobile.components.views.validatedinputtext.SchwabUIValidatedTextInput

@StabilityInferred(parameters = 1)
internal class ValidatorInputTextTools {

    /**
     * Setup each views validators based upon the provided rules and labels to create an InputValidator
     */
    fun addValidatorsToField(
        view: SchwabUIValidatedTextInput,
        rules: Array<String>,
        ruleLabels: Array<String>
    ) {
        val myValidators = mutableListOf<InputValidator>()
        // When the label array is shorter, rules past its length get no label, so their validator
        // carries a null message; a duplicate rule takes the label paired with its last
        // occurrence.
        val updatedRules = rules.zip(ruleLabels).toMap()

        rules.forEach { id ->
            val newValidator = InputValidator(0, id, updatedRules[id])
            myValidators.add(newValidator)
        }

        view.setValidators(myValidators.toList())
    }
    /**
     *  Build the contentDescription required to read out validators to the user on screen reader
     */
    fun buildValidatorContentDescription(
        labelArray: Array<String>,
        limitValidatorLabel: String = "",
        errorValidators: List<InputValidator>,
        contentStrings: List<String>
    ): String {
        // Since this is logic on one array - the order of these get out of sync. So this is size fixes so that contentStrings keeps the right order.
        val contentArray = mutableListOf<String>()
        // Fills every slot with an empty string first, so each message keeps its own position and
        // the joined text keeps the order of contentStrings.
        contentStrings.forEach {
            contentArray.add("")
        }

        errorValidators.forEach { valid ->
            if (valid.errorMessage == limitValidatorLabel) {
                // Slot 0 is kept for the limit validator, so label positions in labelArray are
                // shifted by one to line up with contentStrings.
                contentArray[0] = contentStrings.first()
            } else {
                // A message that is in neither labelArray nor the limit label gives indexOf -1 and
                // so writes slot 0; contentStrings must be at least one longer than labelArray.
                val index = labelArray.indexOf(valid.errorMessage) + 1
                val value = contentStrings[index]
                contentArray[index] = value
            }
        }

        return contentArray.joinToString()
    }

    /**
     * Used to create the correct ui state and string output for a given field from a set of validators
     */
    fun validateEntryField(
        inputField: SchwabUIValidatedTextInput
    ) {
        val success: Boolean = inputField.validate()

        // On failure only the error messages are shown; nothing is changed here when validation
        // passes.
        if (!success) {
            inputField.showOnlyErrorMessages()
        }
    }
}
