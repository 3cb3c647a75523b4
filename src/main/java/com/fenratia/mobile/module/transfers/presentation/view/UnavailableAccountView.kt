/*
 * Shows an account that cannot be used: nickname, masked number and the reason. Each line is
 * hidden when its string is empty. The row also gets one TalkBack description built from the same
 * three values.
 */
package com.fenratia.mobile.module.transfers.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.databinding.TransfersViewUnavailableAccountBinding
import com.fenratia.mobile.module.transfers.utils.AccountsUtil

class UnavailableAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Inflated and attached at construction, so update can be called right away.
     */
    private val binding = TransfersViewUnavailableAccountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Call again to redraw. Each call resets visibility and text for all three lines and rewrites
     * the row's content description.
     */
    fun update(accountViewModel: UnavailableAccountViewModel) {

        with(binding) {
            // Set Account Nickname
            accountNickname.visibility = if (accountViewModel.accountNickname.isNotEmpty()) View.VISIBLE else View.GONE
            accountNickname.text = accountViewModel.accountNickname

            // Set masked account number
            maskedAccountNumber.visibility = if (accountViewModel.accountNumber.isNotEmpty()) View.VISIBLE else View.GONE
            // The screen shows the masked form of the number. The spoken description below uses
            // the stripped form from AccountsUtil instead.
            maskedAccountNumber.text = AccountsUtil.getMaskedAccountNumber(accountViewModel.accountNumber)

            // Show Unavailable Message
            accountUnavailableMessage.visibility =
                if (accountViewModel.unavailableMessage.isNotEmpty()) View.VISIBLE else View.GONE
            accountUnavailableMessage.text = accountViewModel.unavailableMessage

            // Each fragment is formatted only when its source is non-empty, otherwise it is "".
            // Missing parts drop out of the combined description, for example a row with only a
            // message reads just the message fragment.
            val accountNicknameContentDesc =
                if (accountViewModel.accountNickname.isNotNullNorEmpty()) String.format(
                    resources.getString(R.string.transfers_acct_selector_nickname),
                    accountViewModel.accountNickname
                ) else ""
            val accountNumberContentDesc =
                if (accountViewModel.accountNumber.isNotNullNorEmpty()) String.format(
                    resources.getString(R.string.transfers_acct_selector_number_ending_in),
                    AccountsUtil.getStrippedAccountNumber(accountViewModel.accountNumber)
                ) else ""
            val accountMessageContentDesc =
                if (accountViewModel.unavailableMessage.isNotNullNorEmpty()) String.format(
                    resources.getString(R.string.transfers_acct_selector_number_message),
                    accountViewModel.unavailableMessage
                ) else ""
            // Fills the three-slot template in a fixed order (nickname, number, message), and sets
            // it on the whole row so TalkBack reads it as one item.
            unavailableAccountRow.contentDescription = String.format(
                resources.getString(R.string.transfers_unavailable_account_content_description),
                accountNicknameContentDesc,
                accountNumberContentDesc,
                accountMessageContentDesc
            )
        }
    }
}
