/*
 * Pairs an account type with its terms-and-conditions status. Parcelize generates the Parcelable
 * code, so the pair can travel in a Bundle.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment

import android.os.Parcelable
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.TermsAndConditionsStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredTermsAndConditionsStatus(
    val accountType: AccountType,
    val status: TermsAndConditionsStatus,
) : Parcelable
