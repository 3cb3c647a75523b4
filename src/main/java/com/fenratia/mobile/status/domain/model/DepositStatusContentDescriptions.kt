/*
 * Groups three required strings, one each for the account, the confirmation number and the deposit
 * time.
 */
package com.fenratia.mobile.status.domain.model

data class DepositStatusContentDescriptions(
    val account: String,
    val confirmationNum: String,
    val depositTime: String,
)
