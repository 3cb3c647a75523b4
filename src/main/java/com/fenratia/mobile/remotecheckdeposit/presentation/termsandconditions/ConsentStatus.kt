/*
 * Holds the consent flag and error flag, both defaulting to false.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions

data class ConsentStatus(
    val consented: Boolean = false,
    val showError: Boolean = false
)
