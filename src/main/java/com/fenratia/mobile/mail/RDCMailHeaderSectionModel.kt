/*
 * Holds one header text string as an immutable data-class value.
 */
package com.fenratia.mobile.mail

data class RDCMailHeaderSectionModel(
    val headerText: String
)
