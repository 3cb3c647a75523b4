/*
 * Carries three string properties as one immutable value with data-class equality and copying.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

data class SupplementalDetails(val additionalProp1: String,
                               val additionalProp2: String,
                               val additionalProp3: String)
