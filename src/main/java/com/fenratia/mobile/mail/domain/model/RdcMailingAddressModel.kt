/*
 * One labelled address: a display label and its address text.
 */
package com.fenratia.mobile.mail.domain.model

data class RdcMailingAddressModel(
    val label: String,
    val address: String
)
