/*
 * Two constants that separate INITIAL_UPDATE from any later UPDATE.
 */
package com.fenvetro.tdmobile.android.model

enum class AccountsUpdateType {

    INITIAL_UPDATE,
    UPDATE
}
