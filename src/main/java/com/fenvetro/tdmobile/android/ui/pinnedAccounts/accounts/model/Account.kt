/*
 * Carries one account row's ready-to-show text; plDayValue is a string, so its direction travels
 * separately as plSign.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model

import androidx.compose.runtime.Immutable
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.Sign

@Immutable
data class Account(
    val id: String,
    val title: String,
    val subtitle: String,
    val tags: List<String>,
    val netLiqValue: String,
    val plDayValue: String,
    val plSign: Sign,
)
