package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import com.fenratia.mobile.components.views.sections.AccountModel

/**
 * Supplies the account summary used when the hosting activity passes none ("ACCOUNT_SUMMARY"
 * extra missing), so the account value row can always be rendered: empty id and type, no values,
 * and the theme's primary text colour for the day change.
 */
object AccountModelFactory {

    /** A new empty account summary on every read. */
    val emptyAccountModel: AccountModel
        get() = AccountModel(
            accountId = "",
            accountType = "",
            marketValue = null,
            dayChange = null,
            colorForPriceChange = android.R.attr.textColorPrimary,
            accountNickname = null,
            regLine2 = null,
            regLine3 = null
        )

    /**
     * Function form of [emptyAccountModel] for callers that ask for it as a call. The JVM name
     * differs from the property getter's so both can exist.
     */
    @JvmName("createEmptyAccountModel")
    fun getEmptyAccountModel(): AccountModel = emptyAccountModel
}
