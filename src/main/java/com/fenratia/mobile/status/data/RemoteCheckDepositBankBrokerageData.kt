/*
 * Holds one client's remote check deposit settings: image capture parameters, then separate bank
 * and brokerage enrollment status, terms-and-conditions status and deposit account lists.
 */
package com.fenratia.mobile.status.data

import com.fenratia.mobile.status.data.enrollment.RDCAccountList

/**
 * Only messageDetail may be null; every other property must be given when constructing it.
 */
data class RemoteCheckDepositBankBrokerageData(
        val clientID: String,
        val imageColor: String,
        val imageCompression: Long,
        val imageResolution: String,
        val imageDepth: Long,
        val bankEnrollmentStatus: EnrollmentStatus,
        val brokerageEnrollmentStatus: EnrollmentStatus,
        val bankTermsandConditionsStatus: TermsandConditionsStatus,
        val brokerageTermsandConditionsStatus: TermsandConditionsStatus,
        val bankDepositAccountList: RDCAccountList,
        val brokerageDepositAccountList: RDCAccountList,
        val messageDetail: MessageDetail?)
