/*
 * Holds one address string as an immutable data-class value.
 */
package com.fenratia.mobile.mail

data class RDCMailAddressSectionModel(
    val address: String
)
