/*
 * Fills an account value row binding from an AccountModel, copying its text fields into the row's
 * views and tinting the day change.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation

import android.view.View
import com.fenratia.mobile.common_text_extensions.getColorFromAttr
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.databinding.SchwabUiAccountValueItemRowBinding
import com.fenratia.mobile.components.views.sections.AccountModel

/**
 * Renders the given [AccountModel] into an account value row.
 */
fun SchwabUiAccountValueItemRowBinding.render(accountModel: AccountModel) {
    textAccountId.text = accountModel.accountId
    textAccountType.text = accountModel.accountType
    textMarketValue.text = accountModel.marketValue
    textMarketChange.text = accountModel.dayChange

    // The model holds a theme attribute, not a color, so it is resolved against the view's context
    // to get the actual color.
    val color = textMarketChange.context.getColorFromAttr(accountModel.colorForPriceChange)
    textMarketChange.setTextColor(color)
    textAccountNickname.apply {
        text = accountModel.accountNickname
        // Optional lines collapse with GONE when null or empty, so they take no space; the text is
        // still set first.
        visibility = if (accountModel.accountNickname.isNotNullNorEmpty()) View.VISIBLE else View.GONE
    }
    textAccountRegline2.apply {
        text = accountModel.regLine2
        visibility = if (accountModel.regLine2.isNotNullNorEmpty()) View.VISIBLE else View.GONE
    }
    textAccountRegline3.apply {
        text = accountModel.regLine3
        visibility = if (accountModel.regLine3.isNotNullNorEmpty()) View.VISIBLE else View.GONE
    }
}
