package com.fenratia.mobile.components.model.account

import androidx.annotation.AttrRes
import com.fenratia.mobile.components.R

/**
 * Color of the indicator bar that marks an account's group. [color] is a theme attribute, resolved
 * against the view's themed context; the groups use the same theme colors as the account picker.
 */
enum class AccountGroupColor(@AttrRes val color: Int) {
    INVESTMENT_COLOR(R.attr.accountPicker_brokerageTextTint),
    BANK_COLOR(R.attr.accountPicker_bankTextTint),
    EMP_COLOR(R.attr.accountPicker_affiliateTextTint),
    EXTERNAL_COLOR(R.attr.accountPicker_externalTextTint),
    VIEW_ONLY_COLOR(R.attr.accountPicker_viewOnlyTextTint),
}
