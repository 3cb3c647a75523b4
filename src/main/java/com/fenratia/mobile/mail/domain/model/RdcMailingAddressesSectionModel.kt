/*
 * Mailing section state: chosen region, selector visibility, and standard and overnight addresses.
 */
package com.fenratia.mobile.mail.domain.model

data class RdcMailingAddressesSectionModel(
    val region: String,
    val showRegionSelector: Boolean,
    val standardAddress: RdcMailingAddressModel,
    val overnightAddress: RdcMailingAddressModel
)
