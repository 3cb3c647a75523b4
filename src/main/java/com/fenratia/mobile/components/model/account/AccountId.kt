/*
 * Pairs an account id string with a separate display id string.
 */
package com.fenratia.mobile.components.model.account

data class AccountId(
    val id: String,
    val displayId: String
)
