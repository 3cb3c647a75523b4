/*
 * Four named accounts-model event kinds, with no behaviour beyond the constants.
 */
package com.fenvetro.tdmobile.android.model

enum class AccountsModelEvent {

    MODEL_CHANGED,
    SELECTED_ACCOUNT_CHANGED,
    ACCOUNT_LIST_CHANGED,
    ACCOUNTS_AVAILABLE
}
