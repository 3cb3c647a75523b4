package com.fenratia.mobile.module.transfers.presentation.builders

import android.content.res.Resources
import com.fenratia.mobile.components.model.account.AccountId
import com.fenratia.mobile.components.model.account.AccountTemplate
import com.fenratia.mobile.components.model.account.AccountViewModel
import com.fenratia.mobile.components.model.account.HostAction
import com.fenratia.mobile.components.model.account.Preferences
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.presentation.view.UnavailableAccountViewModel
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountTypeToGroupHeaderText
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import javax.inject.Inject

/**
 * Builds the row models of the transfers account selector from [MoveMoneyAccount]s: a selectable
 * account row for available accounts and an unavailable row, with its reasons, for the others.
 */
class AccountViewModelBuilder @Inject constructor(
    private val resources: Resources
) {

    /**
     * Row model of a selectable account. The row shows the nickname, the masked account number with
     * the account group name, and the cash available to transfer; a tap calls [onClick].
     *
     * @param isSelected true for the account already chosen on this side; it shows the check mark
     */
    fun buildAccountViewModel(
        account: MoveMoneyAccount,
        isSelected: Boolean = false,
        onClick: (() -> Unit)? = null
    ): AccountViewModel {
        val maskedNumber = AccountsUtil.getMaskedAccountNumber(account.accountNumber)
        val typeDisplayName = AccountTypeToGroupHeaderText.getText(resources, account.accountType).orEmpty()
        val displayName = account.accountNickName.trim()
        return AccountViewModel(
            GUID = account.accountKey.ifEmpty { null },
            accountId = AccountId(id = account.accountNumber, displayId = maskedNumber),
            displayName = displayName,
            typeDisplayName = typeDisplayName,
            value = account.cashAvailable,
            dayChange = null,
            accountGroupColor = AccountsUtil.toEverestGroupColor(account.accountType),
            companyName = null,
            preferences = Preferences(
                superScript = "",
                externalAccountTimestamp = "",
                message = "",
                hostActionId = HostAction.INTERNAL,
                isSelected = isSelected
            ),
            linkedFuture = null,
            educationAccountIndicator = null,
            isClickable = onClick != null,
            accountTypeIndicator = "",
            template = AccountTemplate.TEMPLATE_1,
            contentDescription = listOf(displayName, maskedNumber, typeDisplayName)
                .filter { it.isNotEmpty() }
                .joinToString(" "),
            accountType = AccountsUtil.toEverestAccountType(account.accountType),
            isUnavailable = false,
            actionClick = onClick
        )
    }

    /**
     * Row model of an account that cannot be chosen. The reasons are shown one per line; an account
     * without reasons shows none.
     */
    fun buildUnavailableAccountViewModel(account: MoveMoneyAccount): UnavailableAccountViewModel =
        UnavailableAccountViewModel(
            accountNickname = account.accountNickName.trim(),
            accountNumber = account.accountNumber,
            unavailableMessage = account.unAvailableMessages.orEmpty()
                .filter { it.isNotBlank() }
                .joinToString("\n")
        )
}
