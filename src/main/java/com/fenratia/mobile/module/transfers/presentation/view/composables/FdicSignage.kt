/*
 * Decides whether to draw the FDIC sign for a transfer between two accounts and, when it applies,
 * draws it in the unified theme. Two public entry points, one for MoveMoneyAccount and one for
 * TransferAccount, reduce their nullable accounts to account types. A missing account or type
 * becomes Undefined, and both then call a private view. Only the MoveMoneyAccount path supplies
 * OCL/PAL flags; the TransferAccount path leaves them false. The view asks isFdicSignageShown,
 * which uses bankTypeFilter to treat only Bank and PremierBank as bank types.
 */
package com.fenratia.mobile.module.transfers.presentation.view.composables

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.status.TransferAccount
import com.fenratia.mobile.compose.ui.components.SchwabUIFdic

/**
 * Kept as a lambda so isFdicSignageShown applies the same bank check to both the source and the
 * destination.
 */
internal val bankTypeFilter = { accountType: AccountType -> accountType.isBankType() }

@Composable
fun FdicSignage(
    fromAccount: MoveMoneyAccount?,
    toAccount: MoveMoneyAccount?
) {
    val fromAccountType = fromAccount?.accountType
    val fromAccountOcl = fromAccount?.isOCL
    val fromAccountPal = fromAccount?.isPAL
    val toAccountType = toAccount?.accountType
    val toAccountOcl = toAccount?.isOCL
    val toAccountPal = toAccount?.isPAL

    // Each null flag counts as false before the OR, because ?: binds tighter than ||; for example,
    // isOCL null and isPAL true gives true.
    FdicSignageView(
        fromAccountType = fromAccountType ?: AccountType.Undefined,
        toAccountType = toAccountType ?: AccountType.Undefined,
        isFromAccountOclOrPal = fromAccountOcl ?: false || fromAccountPal ?: false,
        isToAccountOclOrPal = toAccountOcl ?: false || toAccountPal ?: false,
    )
}

@Composable
fun FdicSignage(
    fromAccount: TransferAccount?,
    toAccount: TransferAccount?
) {
    val fromAccountType = fromAccount?.accountType
    val toAccountType = toAccount?.accountType
    // The OCL/PAL flags keep their default of false here, so only the two account types decide
    // whether the sign appears.
    FdicSignageView(
        fromAccountType = fromAccountType ?: AccountType.Undefined,
        toAccountType = toAccountType ?: AccountType.Undefined,
    )
}

@Composable
private fun FdicSignageView(
    fromAccountType: AccountType,
    toAccountType: AccountType,
    isFromAccountOclOrPal: Boolean = false,
    isToAccountOclOrPal: Boolean = false,
) {
    val isFdicSignageShown = {
        isFdicSignageShown(
            fromAccountType = fromAccountType,
            toAccountType = toAccountType,
            isFromAccountOclOrPal = isFromAccountOclOrPal,
            isToAccountOclOrPal = isToAccountOclOrPal
        )
    }
    if (isFdicSignageShown()) {
        Everest(
            theme = Theme.UNIFIED,
        ) {
            with(SchwabUIFdic) {
                Sign(
                    Modifier.defaultFdicSignModifier().testTag("fdicSignageTag")
                )
            }
        }
    }
}

@VisibleForTesting
internal fun AccountType.isBankType(): Boolean {
    return this == AccountType.Bank || this == AccountType.PremierBank
}

// Shown for transfers out of a bank account, or from an external account into a bank account,
// unless the bank-side account is OCL or PAL.
@VisibleForTesting
internal fun isFdicSignageShown(
    fromAccountType: AccountType,
    toAccountType: AccountType,
    isFromAccountOclOrPal: Boolean = false,
    isToAccountOclOrPal: Boolean = false,
): Boolean {
    // True when the source is a bank type.
    val isFromAccountBankType = bankTypeFilter(fromAccountType)
    // The destination counts only when the source is External; for example, Brokarage to Bank
    // gives false here and also on the source side, so no sign is shown.
    val isToAccountBankType =
        fromAccountType == AccountType.External && bankTypeFilter(toAccountType)

    // For example, External to PremierBank with an OCL destination gives false, while Bank to
    // External with no OCL/PAL flags gives true.
    return (isFromAccountBankType && !isFromAccountOclOrPal) ||
            (isToAccountBankType && !isToAccountOclOrPal)
}
