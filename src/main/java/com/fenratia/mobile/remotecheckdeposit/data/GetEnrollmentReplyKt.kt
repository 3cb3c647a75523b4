/*
 * Maps an optional RDCAccount to the account type the UI views use.
 */
@file:JvmName("GetEnrollmentReplyKt")

package com.fenratia.mobile.remotecheckdeposit.data

import com.fenratia.mobile.components.views.SchwabUIAccountType

fun RDCAccount?.schwabUIAccountType(): SchwabUIAccountType =
    when (this?.accountType) {
        // A null account, or one whose accountType is null, counts as unselected.
        null -> SchwabUIAccountType.UNSELECTED
        // Only BANK maps to BANK; every other type, such as IRA, becomes BROKERAGE.
        AccountType.BANK -> SchwabUIAccountType.BANK
        else -> SchwabUIAccountType.BROKERAGE
    }
