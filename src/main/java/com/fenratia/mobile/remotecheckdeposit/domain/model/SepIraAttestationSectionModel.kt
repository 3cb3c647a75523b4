package com.fenratia.mobile.remotecheckdeposit.domain.model

/**
 * Data class representing the state of the SEP-IRA attestation section in the Remote Check Deposit feature.
 *
 * This class holds the state related to the attestation checkbox and any associated validation errors.
 *
 * @property isChecked Boolean indicating whether the user has acknowledged and checked the attestation checkbox.
 * @property errorMessage A localized error message to display when the user has not checked the attestation, or null if no error is present.
 */
data class SepIraAttestationSectionModel(
    val isChecked: Boolean = false,
    val errorMessage: String? = null,
)
