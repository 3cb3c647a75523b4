/*
 * Pairs the account selector model with remote check deposit enrollment data so both move as one
 * value.
 */
package com.fenratia.mobile.mail.domain.model

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModel
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData

data class RdcMailAccountsData(
    val accountSelectorModel: RDCAccountSelectorModel,
    val enrollmentData: GetEnrollmentData
)
